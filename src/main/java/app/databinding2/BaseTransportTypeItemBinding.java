/*
 * Binds one row made of a ConstraintLayout, an icon and a label to two @Bindable variables, a
 * boolean currentlyEnabled and a TransportTypesSettings. Besides the abstract setters,
 * setIsEnabled and setTransportType forward to them under other names, so both names change the
 * same state and read back through the same getters. Factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, and the rest call inflateInternal or
 * ViewDataBinding.bind with one layout id.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.BindingFields;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransportTypesSettings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_settings_transport_types_item: its views and variables.
 */
public abstract class BaseTransportTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * A Java boolean field defaults to false, so getCurrentlyEnabled returns false until a value
     * has been stored.
     */
    @Bindable
    protected boolean currentlyEnabled;

    /**
     * Null until set; getTransportSettings returns it as is.
     */
    @Bindable
    protected TransportTypesSettings transportSettings;

    /**
     * Each view has a distinct type, so a reordered argument list would not compile.
     */
    protected BaseTransportTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemLayout, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /**
     * Abstract; getCurrentlyEnabled reads the field directly and does not call this method.
     */
    public abstract void setCurrentlyEnabled(@Nullable boolean currentlyEnabled);

    @Nullable
    public boolean getCurrentlyEnabled() {
        return currentlyEnabled;
    }

    /**
     * Abstract; setTransportType routes into it as well.
     */
    public abstract void setTransportSettings(@Nullable TransportTypesSettings transportSettings);

    /** 項目の種類 (transportSettings 変数) */
    public void setTransportType(@Nullable TransportTypesSettings transportType) {
        // Passes the argument through unchanged, null included, so the effect is identical to
        // calling setTransportSettings.
        setTransportSettings(transportType);
    }

    /** 項目の選択状態 (currentlyEnabled 変数) */
    public void setIsEnabled(boolean isEnabled) {
        // The primitive goes straight through to setCurrentlyEnabled with no other work.
        setCurrentlyEnabled(isEnabled);
    }

    @Nullable
    public TransportTypesSettings getTransportSettings() {
        // Returns null when no settings have been stored.
        return transportSettings;
    }

    @NonNull
    public static BaseTransportTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTransportTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: attach only when both are set, otherwise
        // root only lends layout parameters.
        return ViewDataBinding.<BaseTransportTypeItemBinding>inflateInternal(inflater, R.layout.route_settings_transport_types_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseTransportTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTransportTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so root layout parameters declared in the layout are not
        // applied.
        return ViewDataBinding.<BaseTransportTypeItemBinding>inflateInternal(inflater, R.layout.route_settings_transport_types_item, null, false, component);
    }

    public static BaseTransportTypeItemBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseTransportTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast throws ClassCastException for a view bound from another layout.
        return (BaseTransportTypeItemBinding) ViewDataBinding.bind(component, view, R.layout.route_settings_transport_types_item);
    }
}
