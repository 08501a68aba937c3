/*
 * Wraps the activity_settings layout, whose only exposed view is one FrameLayout, and carries no
 * bindable variables. Instances come only from the static inflate or bind methods. Each overload
 * without a component argument delegates to its sibling with DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of activity_settings: its views and variables.
 */
public abstract class FrameItemBaseBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it always refers to the same FrameLayout for the
     * binding's lifetime.
     */
    @NonNull
    public final FrameLayout frame;

    /**
     * A concrete subclass supplies the frame view. The base class receives the component, root and
     * local field count untouched.
     */
    protected FrameItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

    @NonNull
    public static FrameItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root, if given, still lends its layout parameters to the
        // inflated view.
        return ViewDataBinding.<FrameItemBaseBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FrameItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller has to place the returned root view into a hierarchy
        // itself.
        return ViewDataBinding.<FrameItemBaseBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    public static FrameItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrameItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view tree rather than inflating one. The cast only holds if that view
        // was inflated from activity_settings.
        return (FrameItemBaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings);
    }
}
