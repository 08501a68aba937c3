/*
 * Holds the views of the route_settings_select_item row and two bindable variables: a checked flag
 * and a RouteSearchSettings value. Callers get an instance from inflate or bind and then push
 * values through the setters. The abstract setters are supplied by a concrete subclass, which
 * applies the values to the views. The extra setters are aliases that forward into the same two
 * variables, so whichever call comes last decides the state.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.RouteSearchSettings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_settings_select_item: its views and variables.
 */
public abstract class FeatureFlagSwitch extends ViewDataBinding {
    /**
     * All four view references are final and assigned once in the constructor. They are marked
     * non-null, so callers may use them without checks once the binding exists.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingsItemLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * Backs getChecked. It is protected so that the concrete setChecked can store the new value
     * here.
     */
    @Bindable
    protected boolean mChecked;

    /**
     * Backs getSettings. Every settings setter in this class ends up writing this single slot.
     */
    @Bindable
    protected RouteSearchSettings mSettings;

    /**
     * The component, root view and local field count go unchanged to ViewDataBinding. The views
     * are then stored in parameter order, so a subclass must pass them in exactly this order.
     */
    protected FeatureFlagSwitch(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout settingsItemLayout, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.settingsItemLayout = settingsItemLayout;
        this.icon = icon;
        this.label = label;
    }

    /**
     * Only the concrete subclass decides how the flag reaches the views. This type only declares
     * the contract.
     */
    public abstract void setChecked(@Nullable boolean mChecked);

    @Nullable
    public boolean getChecked() {
        return mChecked;
    }

    public abstract void setSettings(@Nullable RouteSearchSettings mSettings);

    /** 運賃の項目 (settings 変数) */
    public void setFareSelectSettings(@Nullable jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.FareSelectSettings fareSelectSettings) {
        // A FareSelectSettings is accepted where a RouteSearchSettings is expected, so it lands in
        // the same mSettings slot. A later setSettings call replaces it, and the reverse is also
        // true.
        setSettings(fareSelectSettings);
    }

    /** 項目の選択状態 (checked 変数) */
    public void setIsEnabled(boolean isEnabled) {
        // Both this alias and setIsSelected write the one checked variable. For example,
        // setIsEnabled(true) followed by setIsSelected(false) leaves getChecked returning false.
        setChecked(isEnabled);
    }

    /** 項目の選択状態 (checked 変数): the selected server row of the feature-flag settings */
    public void setIsSelected(boolean isSelected) {
        setChecked(isSelected);
    }

    @Nullable
    public RouteSearchSettings getSettings() {
        return mSettings;
    }

    @NonNull
    public static FeatureFlagSwitch inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeatureFlagSwitch inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FeatureFlagSwitch>inflateInternal(inflater, R.layout.route_settings_select_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeatureFlagSwitch inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeatureFlagSwitch inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the row gets no parent layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<FeatureFlagSwitch>inflateInternal(inflater, R.layout.route_settings_select_item, null, false, component);
    }

    public static FeatureFlagSwitch bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeatureFlagSwitch bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one. The cast assumes the view
        // really comes from route_settings_select_item.
        return (FeatureFlagSwitch) ViewDataBinding.bind(component, view, R.layout.route_settings_select_item);
    }
}
