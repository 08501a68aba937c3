/*
 * Wraps the activity_os_train_service_detail layout, exposing a single FrameLayout and no bindable
 * variables. The static inflate methods create a new view tree, while bind attaches to one that
 * already exists. Overloads that omit the component argument forward to their siblings with
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of activity_os_train_service_detail: its views and variables.
 */
public abstract class FrameOnlyBindingBase extends ViewDataBinding {
    /**
     * This field shares its name with the root parameter of the inflate methods, but it is the
     * layout's FrameLayout, not the parent ViewGroup passed by callers.
     */
    @NonNull
    public final android.widget.FrameLayout root;

    /**
     * The base class receives the component, root and local field count unchanged. The FrameLayout
     * reference is stored once and never reassigned.
     */
    protected FrameOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static FrameOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag controls whether the new view is added to root or only sized using
        // root's layout parameters.
        return ViewDataBinding.<FrameOnlyBindingBase>inflateInternal(inflater, R.layout.activity_os_train_service_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FrameOnlyBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with no attaching, so placing the result into a hierarchy is left
        // to the caller.
        return ViewDataBinding.<FrameOnlyBindingBase>inflateInternal(inflater, R.layout.activity_os_train_service_detail, null, false, component);
    }

    public static FrameOnlyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrameOnlyBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_os_train_service_detail. The returned binding is
        // cast straight to this type.
        return (FrameOnlyBindingBase) ViewDataBinding.bind(component, view, R.layout.activity_os_train_service_detail);
    }
}
