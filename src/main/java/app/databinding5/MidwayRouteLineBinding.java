/*
 * Binds the route_detail_chokutsu_midway_route_line layout: a ConstraintLayout root, a View used
 * as a line colour strip and a line icon, driven by one RouteDetailLineHeaderViewModel variable.
 * The variable can be set through two names, setViewModel and setLineHeaderViewModel. Both end in
 * the subclass's setViewModel, so they share one stored value, and getViewModel returns whichever
 * was set last. The static inflate and bind overloads create or adopt the view tree; the ones
 * without a component use DataBindingUtil's default.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel;
import resources.BindingVariables;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_chokutsu_midway_route_line: its views and variables.
 */
public abstract class MidwayRouteLineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Declared as a plain View rather than a text or image view, so only View-level properties
     * such as background or visibility are available on it.
     */
    @NonNull
    public final View lineColorView;

    @NonNull
    public final AppCompatImageView lineIcon;

    /**
     * The single view model for this layout. It is null until set, and both setters write it
     * through the subclass.
     */
    @Bindable
    protected jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel viewModel;

    protected MidwayRouteLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View lineColorView, AppCompatImageView lineIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lineColorView = lineColorView;
        this.lineIcon = lineIcon;
    }

    /**
     * Abstract: the subclass stores the value and decides how the views react, so a null
     * argument's effect depends on that implementation.
     */
    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel viewModel);

    /**
     * Forwards unchanged to setViewModel, so a caller that knows the variable by either name
     * updates the same field. Calling both with different objects leaves the last one in place.
     */
    public void setLineHeaderViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel lineHeaderViewModel) {
        setViewModel(lineHeaderViewModel);
    }

    @Nullable
    public jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel getViewModel() {
        // Returns the value from the most recent call to either setter, or null if neither has
        // been called.
        return viewModel;
    }

    @NonNull
    public static MidwayRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MidwayRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only gives the new ConstraintLayout its layout parameters
        // and the caller must add it. With true, it is added at once.
        return ViewDataBinding.<MidwayRouteLineBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_midway_route_line, root, attachToRoot, component);
    }

    @NonNull
    public static MidwayRouteLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MidwayRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached until the caller adds it.
        return ViewDataBinding.<MidwayRouteLineBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_midway_route_line, null, false, component);
    }

    public static MidwayRouteLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MidwayRouteLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from route_detail_chokutsu_midway_route_line for the cast to succeed.
        return (MidwayRouteLineBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_chokutsu_midway_route_line);
    }
}
