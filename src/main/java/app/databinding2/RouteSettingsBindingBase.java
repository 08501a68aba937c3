/*
 * Binds bottom_sheet_setting_transfer_time: a root LinearLayout, a toggle image, a content
 * ConstraintLayout, a title text, and four choice rows. The four rows are held as
 * SelectItemBinding objects instead of plain views. One bindable RouteSearchSettingsViewModel is
 * set through the abstract setViewModel and read back from its field. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_setting_transfer_time, and both bind
 * overloads end in ViewDataBinding.bind with the same id. The short forms supply the default
 * component and a null parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransferTimeSelectSettings;
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings;
import kotlinx.coroutines.flow.StateFlow;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of bottom_sheet_setting_transfer_time: its views and variables.
 */
public abstract class RouteSettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView toggleButton;

    /**
     * Held as a SelectItemBinding, a binding object of its own, so the views inside this row are
     * reached through it rather than through fields of this class.
     */
    @NonNull
    public final SelectItemBinding fastItem;

    @NonNull
    public final SelectItemBinding moreSlowItem;

    /**
     * The ConstraintLayout that holds the four choice rows, separate from rootLayout and the
     * toggle button.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SelectItemBinding normalItem;

    @NonNull
    public final SelectItemBinding slowItem;

    @NonNull
    public final AppCompatTextView transferTitleText;


    /**
     * Parameter order is rootLayout, toggleButton, fastItem, moreSlowItem, contentLayout,
     * normalItem, slowItem, transferTitleText. The four SelectItemBinding arguments share a type,
     * so a misordered call compiles and silently swaps rows, for example normalItem with slowItem.
     */
    protected RouteSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatImageView toggleButton, SelectItemBinding fastItem, SelectItemBinding moreSlowItem, ConstraintLayout contentLayout, SelectItemBinding normalItem, SelectItemBinding slowItem, AppCompatTextView transferTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toggleButton = toggleButton;
        this.fastItem = fastItem;
        this.moreSlowItem = moreSlowItem;
        this.contentLayout = contentLayout;
        this.normalItem = normalItem;
        this.slowItem = slowItem;
        this.transferTitleText = transferTitleText;
    }

    /**
     * Declared after the constructor but initialised like any field. It is null until a subclass's
     * setViewModel stores a model.
     */
    @Bindable
    protected RouteSearchSettingsViewModel viewModel;

    /**
     * Abstract: the concrete binding must assign viewModel for getViewModel to return the model
     * that was passed in.
     */
    public abstract void setViewModel(@Nullable RouteSearchSettingsViewModel viewModel);

    @Nullable
    public RouteSearchSettingsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RouteSettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets XML layout params resolve against it. With attachToRoot true, the
        // view is also added to it.
        return ViewDataBinding.<RouteSettingsBindingBase>inflateInternal(inflater, R.layout.bottom_sheet_setting_transfer_time, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSettingsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root null and attachToRoot false, so the caller attaches the returned view.
        return ViewDataBinding.<RouteSettingsBindingBase>inflateInternal(inflater, R.layout.bottom_sheet_setting_transfer_time, null, false, component);
    }

    public static RouteSettingsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteSettingsBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Casts to this type, so the view must come from bottom_sheet_setting_transfer_time.
        return (RouteSettingsBindingBase) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_setting_transfer_time);
    }
}
