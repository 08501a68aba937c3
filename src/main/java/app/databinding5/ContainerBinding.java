/*
 * Wraps the activity_realtime_search_setting layout, whose only referenced view is the FrameLayout
 * mboundView0, and declares no bindable variables. The static inflate overloads create the layout
 * and the bind overloads attach to an existing root. All of them reach ViewDataBinding, with the
 * default component unless a component is passed.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of activity_realtime_search_setting: its views and variables.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Hands the component, root view and local field count to ViewDataBinding before keeping the
     * frame reference, which is final and cannot be swapped later.
     */
    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mboundView0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the inflated frame to root only if root is non-null and attachToRoot is true.
     */
    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, R.layout.activity_realtime_search_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, R.layout.activity_realtime_search_setting, null, false, component);
    }

    public static ContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of activity_realtime_search_setting and casts the binding found or
     * created for it.
     */
    public static ContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContainerBinding) ViewDataBinding.bind(component, view, R.layout.activity_realtime_search_setting);
    }
}
