/*
 * The layouts that include route_detail_route_line reach it only through this type: one
 * RouteDetailLineSource variable with abstract accessors, plus static inflate and bind methods.
 * Both setters end in the subclass's setViewModel.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineSource;

/**
 * Binding of route_detail_route_line as the layouts that include it see it: its variable and the
 * static inflate/bind methods. The views and the bound implementation sit in its subclasses.
 */
public abstract class RouteDetailRouteLineBinding extends ViewDataBinding {

    protected RouteDetailRouteLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RouteDetailLineSource viewModel);

    /**
     * Abstract here as well, so the stored value and its null default live in the subclass.
     */
    @Nullable
    public abstract RouteDetailLineSource getViewModel();

    /** The segment whose line this route line draws. */
    public void setSegmentViewModel(@Nullable RouteDetailLineSource segmentViewModel) {
        setViewModel(segmentViewModel);
    }

    @NonNull
    public static RouteDetailRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailRouteLineBinding>inflateInternal(inflater, R.layout.route_detail_route_line, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the view is not attached and its root layout_ attributes
     * are ignored.
     */
    @NonNull
    public static RouteDetailRouteLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailRouteLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding builds for route_detail_route_line; its concrete
     * subclass extends this type.
     */
    public static RouteDetailRouteLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailRouteLineBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_route_line);
    }
}
