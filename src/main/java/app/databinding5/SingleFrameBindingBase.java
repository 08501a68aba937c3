/*
 * Binds the activity_route_point_station_info layout, whose only exposed view is a FrameLayout,
 * and it has no data variables. The frame is the container that the code holding this binding
 * fills. An instance comes from the inflate overloads or from bind on an existing view, both
 * through ViewDataBinding.
 */
package app.databinding5;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of activity_route_point_station_info: its views and variables.
 */
public abstract class SingleFrameBindingBase extends ViewDataBinding {
    /**
     * The sole exposed view. It is final, non-null after construction, and empty of content
     * supplied here.
     */
    @NonNull
    public final android.widget.FrameLayout frame;

    /**
     * Stores the frame handed in by the concrete subclass; _localFieldCount goes to
     * ViewDataBinding.
     */
    protected SingleFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

    /**
     * Delegates with DataBindingUtil's default component, which stays null unless set app-wide.
     */
    @NonNull
    public static SingleFrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleFrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleFrameBindingBase>inflateInternal(inflater, R.layout.activity_route_point_station_info, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller attaches getRoot(), for example as an
     * activity's content view.
     */
    @NonNull
    public static SingleFrameBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleFrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SingleFrameBindingBase>inflateInternal(inflater, R.layout.activity_route_point_station_info, null, false, component);
    }

    public static SingleFrameBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works on views already inflated from activity_route_point_station_info and casts the binding
     * returned for that layout id.
     */
    public static SingleFrameBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SingleFrameBindingBase) ViewDataBinding.bind(component, view, R.layout.activity_route_point_station_info);
    }
}
