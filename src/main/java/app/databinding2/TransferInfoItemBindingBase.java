/*
 * Holds the views of one transfer-information row: three icons, a title, a constraint container
 * and a linear container for details. It also carries two layout variables, the row's
 * TransferInfoItem and an OSTrainServiceDetailViewModel. A caller inflates or binds the row, then
 * sets both variables through the abstract setters. The getters return whatever was last stored in
 * the protected fields. Every factory overload ends at inflateInternal or ViewDataBinding.bind
 * with the same layout id.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainServiceDetail;
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_os_train_service_detail_transfer_info: its views and variables.
 */
public abstract class TransferInfoItemBindingBase extends ViewDataBinding {
    /**
     * Fields are declared with fully qualified AppCompat and ConstraintLayout types, so no imports
     * are needed for them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewModelItems;

    /**
     * Detail container. As a LinearLayoutCompat it stacks any children it holds along a single
     * axis.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat detailContainer;

    /**
     * Nested type of OSTrainServiceDetail. Nullable, so the getter returns null until a value has
     * been stored.
     */
    @Bindable
    protected OSTrainServiceDetail.TransferInfoItem item;

    /**
     * Set separately from item. Nothing in this class requires one to be set before the other.
     */
    @Bindable
    protected OSTrainServiceDetailViewModel viewModel;

    protected TransferInfoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView itemIcon, androidx.appcompat.widget.AppCompatImageView statusIcon, androidx.appcompat.widget.AppCompatImageView arrowIcon, androidx.appcompat.widget.AppCompatTextView title, androidx.constraintlayout.widget.ConstraintLayout viewModelItems, androidx.appcompat.widget.LinearLayoutCompat detailContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.title = title;
        this.viewModelItems = viewModelItems;
        this.detailContainer = detailContainer;
    }

    /**
     * Abstract, so code typed as this base class can pass in the row data without knowing which
     * concrete binding it holds.
     */
    public abstract void setItem(@Nullable OSTrainServiceDetail.TransferInfoItem item);

    @Nullable
    public OSTrainServiceDetail.TransferInfoItem getItem() {
        return item;
    }

    /**
     * Same pattern as setItem, for the view model variable. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable OSTrainServiceDetailViewModel viewModel);

    @Nullable
    public OSTrainServiceDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TransferInfoItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferInfoItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Main inflation path. The other inflate overloads delegate here or repeat it with a null
        // root.
        return ViewDataBinding.<TransferInfoItemBindingBase>inflateInternal(inflater, R.layout.item_os_train_service_detail_transfer_info, root, attachToRoot, component);
    }

    @NonNull
    public static TransferInfoItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferInfoItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the row is returned detached, and root-level
        // layout attributes in the XML are not applied.
        return ViewDataBinding.<TransferInfoItemBindingBase>inflateInternal(inflater, R.layout.item_os_train_service_detail_transfer_info, null, false, component);
    }

    public static TransferInfoItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferInfoItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from item_os_train_service_detail_transfer_info; the
        // result is cast to this class.
        return (TransferInfoItemBindingBase) ViewDataBinding.bind(component, view, R.layout.item_os_train_service_detail_transfer_info);
    }
}
