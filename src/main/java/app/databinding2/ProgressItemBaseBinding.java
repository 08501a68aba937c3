/*
 * Exposes the single ProgressBar of the route_point_indicator_item layout and builds bindings for
 * that layout. It offers four inflate overloads and two bind overloads. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and delegate. The full forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.route_point_indicator_item, so every path yields a binding for that one layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Binding of route_point_indicator_item: its views and variables.
 */
public abstract class ProgressItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBarItem;

    protected ProgressItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBarItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarItem = progressBarItem;
    }

    @NonNull
    public static ProgressItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the XML layout params be resolved against it even when
        // attachToRoot is false. With true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressItemBaseBinding>inflateInternal(inflater, R.layout.route_point_indicator_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent() returns whatever component was set globally, which may be null,
        // and that value is passed through unchanged.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProgressItemBaseBinding>inflateInternal(inflater, R.layout.route_point_indicator_item, null, false, component);
    }

    public static ProgressItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from route_point_indicator_item.
        return (ProgressItemBaseBinding) ViewDataBinding.bind(component, view, R.layout.route_point_indicator_item);
    }
}
