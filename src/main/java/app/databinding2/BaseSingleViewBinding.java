/*
 * Binds a layout that exposes no views by name and declares no variables, so callers get only the
 * root view through getRoot and the factory methods. The six factories collapse into two terminal
 * calls: every inflate ends in ViewDataBinding.inflateInternal with the layout id, and every bind
 * ends in ViewDataBinding.bind, with the component defaulting to
 * DataBindingUtil.getDefaultComponent(). Because nothing is bound to data, the binding is useful
 * mostly for creating the view tree or attaching to one.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_os_train_service_detail_separator: its views and variables.
 */
public abstract class BaseSingleViewBinding extends ViewDataBinding {
    /**
     * Nothing is stored beyond what ViewDataBinding keeps.
     */
    protected BaseSingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and that null is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is attached to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<BaseSingleViewBinding>inflateInternal(inflater, R.layout.item_os_train_service_detail_separator, root, attachToRoot, component);
    }

    @NonNull
    public static BaseSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the root layout parameters declared in the layout are
        // dropped.
        return ViewDataBinding.<BaseSingleViewBinding>inflateInternal(inflater, R.layout.item_os_train_service_detail_separator, null, false, component);
    }

    public static BaseSingleViewBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseSingleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast throws ClassCastException when the view was bound from another layout.
        return (BaseSingleViewBinding) ViewDataBinding.bind(component, view, R.layout.item_os_train_service_detail_separator);
    }
}
