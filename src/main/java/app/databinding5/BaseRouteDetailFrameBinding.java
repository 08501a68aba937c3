/*
 * Binds activity_about_search_result and exposes its one FrameLayout. Every static factory pins
 * that layout id, and the overloads without a component argument delegate to the ones that take
 * it, passing DataBindingUtil's default component.
 */
package app.databinding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of activity_about_search_result: its views and variables.
 */
public abstract class BaseRouteDetailFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Protected because the class is abstract; a concrete subclass looks up the FrameLayout and
     * passes it in.
     */
    protected BaseRouteDetailFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static BaseRouteDetailFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards unchanged, so this form and the four-argument
        // form inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRouteDetailFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseRouteDetailFrameBinding>inflateInternal(inflater, R.layout.activity_about_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRouteDetailFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRouteDetailFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the new root has no parent layout params.
        return ViewDataBinding.<BaseRouteDetailFrameBinding>inflateInternal(inflater, R.layout.activity_about_search_result, null, false, component);
    }

    public static BaseRouteDetailFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRouteDetailFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast; the fixed layout id selects
        // which binding to create.
        return (BaseRouteDetailFrameBinding) ViewDataBinding.bind(component, view, R.layout.activity_about_search_result);
    }
}
