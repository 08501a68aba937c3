/*
 * Abstract binding for the alert_type layout. It keeps one TextView and two @Bindable variables, a
 * title string and a Drawable icon. The layout's subclass implements their setters, and the
 * getters return the stored fields. Unlike the other bindings here, its inflate and bind overloads
 * pass a binding component explicitly: the plain forms use DataBindingUtil.getDefaultComponent and
 * forward to the deprecated forms that take one.
 */
package app.databinding4;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for alert_type: the alert type label, its text and icon.
 */
public abstract class AlertTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    @Nullable
    protected String title;

    @Bindable
    @Nullable
    protected Drawable icon;

    protected AlertTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Abstract so the layout's subclass decides how the title reaches titleText.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Implemented by the subclass. The field above is what getIcon reads.
     */
    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    @NonNull
    public static AlertTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so both paths inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates alert_type under root and returns its binding cast to
        // AlertTypeBinding.
        return ViewDataBinding.<AlertTypeBinding>inflateInternal(inflater, jp.co.evvario.R.layout.alert_type, root, attachToRoot, component);
    }

    @NonNull
    public static AlertTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this form inflates detached, passing null and false below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view of alert_type is not attached anywhere. Its layout
        // parameters from the XML are not applied until a parent adds it.
        return ViewDataBinding.<AlertTypeBinding>inflateInternal(inflater, jp.co.evvario.R.layout.alert_type, null, false, component);
    }

    public static AlertTypeBinding bind(@NonNull View view) {
        // Uses the default component, so this matches the two-argument bind with that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the view by the alert_type layout id, and
        // the explicit cast narrows it to this type.
        return (AlertTypeBinding)bind(component, view, jp.co.evvario.R.layout.alert_type);
    }
}
