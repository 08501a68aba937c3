/*
 * Exposes the route_detail_ekinet binding through an abstract setter for a
 * RouteDetailSegmentViewModel and the static inflate and bind helpers. It declares no views
 * itself; the concrete binding provides them.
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
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel;

/**
 * Binding of route_detail_ekinet (the Ekinet reservation and seat-availability block of a segment),
 * as the including segment layout sees it; the views and the bound implementation sit in its
 * subclasses.
 */
public abstract class RouteDetailEkinetBinding extends ViewDataBinding {
    protected RouteDetailEkinetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The single abstract hook that every model assignment goes through.
     */
    public abstract void setViewModel(@Nullable RouteDetailSegmentViewModel viewModel);

    /**
     * Forwards to setViewModel, so the same model passed under the name segmentViewModel takes the
     * same path.
     */
    public void setSegmentViewModel(@Nullable RouteDetailSegmentViewModel segmentViewModel) {
        setViewModel(segmentViewModel);
    }

    @NonNull
    public static RouteDetailEkinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailEkinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailEkinetBinding>inflateInternal(inflater, R.layout.route_detail_ekinet, root, attachToRoot, component);
    }

    /**
     * Goes straight to the four-argument overload with no parent and no attachment.
     */
    @NonNull
    public static RouteDetailEkinetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailEkinetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding creates for route_detail_ekinet to this type.
     */
    public static RouteDetailEkinetBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailEkinetBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_ekinet);
    }
}
