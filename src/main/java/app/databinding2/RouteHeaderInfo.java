/*
 * Wraps the activity_select_transport_types layout, whose only exposed view is a FrameLayout. It
 * builds the binding either by inflating that layout with ViewDataBinding.inflateInternal or by
 * binding an existing view with ViewDataBinding.bind. The short overloads delegate after supplying
 * DataBindingUtil.getDefaultComponent() and, for the one-argument inflate, a null parent.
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
 * Binding of activity_select_transport_types: its views and variables.
 */
public abstract class RouteHeaderInfo extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    protected RouteHeaderInfo(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

    @NonNull
    public static RouteHeaderInfo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteHeaderInfo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root as part of inflation.
        return ViewDataBinding.<RouteHeaderInfo>inflateInternal(inflater, R.layout.activity_select_transport_types, root, attachToRoot, component);
    }

    @NonNull
    public static RouteHeaderInfo inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteHeaderInfo inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the caller must attach the returned root view itself.
        return ViewDataBinding.<RouteHeaderInfo>inflateInternal(inflater, R.layout.activity_select_transport_types, null, false, component);
    }

    public static RouteHeaderInfo bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteHeaderInfo bind(@NonNull View view, @Nullable Object component) {
        // The view should come from activity_select_transport_types, since the result is cast to
        // this type.
        return (RouteHeaderInfo) ViewDataBinding.bind(component, view, R.layout.activity_select_transport_types);
    }
}
