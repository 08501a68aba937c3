/*
 * Binding type for the fragment_os_train_service_detail layout. It exposes a close button, an
 * icon, a title, a RecyclerView list and two ConstraintLayout containers, plus one bindable
 * OSTrainServiceDetailViewModel. Callers inflate or bind it and then call setViewModel. The
 * concrete subclass implementing that setter decides how the model drives the views. Rows of the
 * list are not handled here; the RecyclerView is only exposed so other code can attach an adapter
 * to it.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of fragment_os_train_service_detail: its views and variables.
 */
public abstract class OperationStatusDetailBindingBase extends ViewDataBinding {
    /**
     * closeButton and icon share the AppCompatImageView type and are stored in that order by the
     * constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * This binding does not fill the list itself. Anything shown in it must come from an adapter
     * set on this RecyclerView elsewhere.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailList;

    /**
     * contentContainer and container are both ConstraintLayouts and are told apart only by their
     * constructor position.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * The single bindable variable. It is null until setViewModel is called, and getViewModel
     * returns it as stored.
     */
    @Bindable
    protected OSTrainServiceDetailViewModel viewModel;

    /**
     * The views are stored in parameter order. The two ImageView parameters, and likewise the two
     * ConstraintLayout parameters, have matching types, so a subclass passing either pair swapped
     * would compile but wire each field to the other view.
     */
    protected OperationStatusDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView title, androidx.recyclerview.widget.RecyclerView detailList, androidx.constraintlayout.widget.ConstraintLayout contentContainer, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.icon = icon;
        this.title = title;
        this.detailList = detailList;
        this.contentContainer = contentContainer;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable OSTrainServiceDetailViewModel viewModel);

    @Nullable
    public OSTrainServiceDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OperationStatusDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OperationStatusDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root, if non-null, only lends layout parameters. This is the
        // usual choice when a fragment attaches its own view.
        return ViewDataBinding.<OperationStatusDetailBindingBase>inflateInternal(inflater, R.layout.fragment_os_train_service_detail, root, attachToRoot, component);
    }

    @NonNull
    public static OperationStatusDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OperationStatusDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view has no parent layout parameters yet.
        return ViewDataBinding.<OperationStatusDetailBindingBase>inflateInternal(inflater, R.layout.fragment_os_train_service_detail, null, false, component);
    }

    public static OperationStatusDetailBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OperationStatusDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view. The cast assumes it came from fragment_os_train_service_detail.
        return (OperationStatusDetailBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_os_train_service_detail);
    }
}
