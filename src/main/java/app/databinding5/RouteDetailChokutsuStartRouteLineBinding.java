/*
 * Declares the route_detail_chokutsu_start_route_line binding as the layouts that include it see
 * it. It holds no views; it offers one abstract RouteDetailLineSource setter and the static
 * inflate and bind entry points. RouteDetailLineColorBindingBase extends it and adds the views and
 * the stored variable.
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
 * Binding of route_detail_chokutsu_start_route_line (the line colour at the start of a through-service segment), as the including layouts see it; the views and the bound
 * implementation sit in its subclasses.
 */
public abstract class RouteDetailChokutsuStartRouteLineBinding extends ViewDataBinding {
    protected RouteDetailChokutsuStartRouteLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The one abstract hook; every way of setting the model ends here.
     */
    public abstract void setViewModel(@Nullable RouteDetailLineSource viewModel);

    /**
     * Alias for setViewModel, so an including layout that passes the value under the name
     * segmentModel reaches the same implementation.
     */
    public void setSegmentModel(@Nullable RouteDetailLineSource model) {
        setViewModel(model);
    }

    @NonNull
    public static RouteDetailChokutsuStartRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailChokutsuStartRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailChokutsuStartRouteLineBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_start_route_line, root, attachToRoot, component);
    }

    /**
     * Calls the four-argument overload directly with null and false, so the view is not attached
     * and the root's layout_ attributes are ignored.
     */
    @NonNull
    public static RouteDetailChokutsuStartRouteLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailChokutsuStartRouteLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds because the binding built for this layout id extends this class.
     */
    public static RouteDetailChokutsuStartRouteLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailChokutsuStartRouteLineBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_chokutsu_start_route_line);
    }
}
