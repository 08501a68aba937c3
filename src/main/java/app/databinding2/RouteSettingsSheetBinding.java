/*
 * Binds bottom_sheet_setting_fare: a sheet LinearLayout, a header ConstraintLayout with an icon
 * and a title, and two choice items typed as FeatureFlagSwitch. One bindable
 * RouteSearchSettingsViewModel is set through the abstract setViewModel, and getViewModel reads it
 * from the protected field. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through ViewDataBinding.bind, both with R.layout.bottom_sheet_setting_fare. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import app.common.BindingFields;
import app.common.LayoutIds;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import kotlinx.coroutines.flow.StateFlow;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of bottom_sheet_setting_fare: its views and variables.
 */
public abstract class RouteSettingsSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout sheetLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Typed as FeatureFlagSwitch rather than a framework view, so callers reach this item through
     * that type's own members.
     */
    @NonNull
    public final FeatureFlagSwitch cashItem;

    @NonNull
    public final FeatureFlagSwitch icCardItem;

    /**
     * The header container holding iconImage and titleText, separate from sheetLayout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatTextView titleText;


    /**
     * null until a subclass's setViewModel assigns it. The getter returns this field unchanged.
     */
    @Bindable
    protected RouteSearchSettingsViewModel viewModel;

    /**
     * cashItem and icCardItem share the FeatureFlagSwitch type and are positional. Passing them in
     * swapped order compiles, but each field then refers to the other item.
     */
    protected RouteSettingsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sheetLayout, AppCompatImageView iconImage, FeatureFlagSwitch cashItem, FeatureFlagSwitch icCardItem, ConstraintLayout headerLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sheetLayout = sheetLayout;
        this.iconImage = iconImage;
        this.cashItem = cashItem;
        this.icCardItem = icCardItem;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the concrete binding chooses how the model is stored. Leaving viewModel
     * unassigned keeps getViewModel at null.
     */
    public abstract void setViewModel(@Nullable RouteSearchSettingsViewModel viewModel);

    @Nullable
    public RouteSearchSettingsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RouteSettingsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSettingsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout params.
        return ViewDataBinding.<RouteSettingsSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting_fare, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSettingsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSettingsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root view for the caller to add to a parent.
        return ViewDataBinding.<RouteSettingsSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet_setting_fare, null, false, component);
    }

    public static RouteSettingsSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteSettingsSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from bottom_sheet_setting_fare, since the result is cast to
        // this type.
        return (RouteSettingsSheetBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_setting_fare);
    }
}
