/*
 * Binding type for the layout_os_system_maintenance_view layout, exposing two TextViews and their
 * ConstraintLayout container without any bindable variables. Because no variables exist, text must
 * be written to valueText and subtitleText directly. Instances come from inflate, for a fresh view
 * tree, or from bind, for an existing one. Overloads without a component argument forward with
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of layout_os_system_maintenance_view: its views and variables.
 */
public abstract class LayoutSystemMaintenanceViewBinding extends ViewDataBinding {
    /**
     * All three views are non-null and final, fixed for the binding's lifetime.
     */
    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    /**
     * The parameters are stored positionally. valueText and subtitleText share the TextView type,
     * so a subclass swapping their order would still compile but wire each field to the wrong
     * view.
     */
    protected LayoutSystemMaintenanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText, ConstraintLayout rootLayout, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static LayoutSystemMaintenanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSystemMaintenanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With it false, root only
        // lends layout parameters.
        return ViewDataBinding.<LayoutSystemMaintenanceViewBinding>inflateInternal(inflater, R.layout.layout_os_system_maintenance_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSystemMaintenanceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSystemMaintenanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, which leaves the caller to insert the view into a hierarchy.
        return ViewDataBinding.<LayoutSystemMaintenanceViewBinding>inflateInternal(inflater, R.layout.layout_os_system_maintenance_view, null, false, component);
    }

    public static LayoutSystemMaintenanceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSystemMaintenanceViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast holds only if that view came from
        // layout_os_system_maintenance_view.
        return (LayoutSystemMaintenanceViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_os_system_maintenance_view);
    }
}
