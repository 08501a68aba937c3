/*
 * Adds the views of route_detail_chokutsu_start_route_line on top of
 * RouteDetailChokutsuStartRouteLineBinding: the root layout, the left and right colour views and
 * an image. It also adds the stored RouteDetailLineSource variable. It repeats the abstract
 * setViewModel from the parent, so the inherited setSegmentModel alias still ends in the concrete
 * subclass's setter. Its static inflate and bind methods hide the parent's ones and return this
 * narrower type for the same layout id.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.res.BindingVariables;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineSource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_chokutsu_start_route_line: its views and variables.
 */
public abstract class RouteDetailLineColorBindingBase extends RouteDetailChokutsuStartRouteLineBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * colorLeftSide and colorRightSide are plain Views, probably filled with colour by the bound
     * implementation from viewModel.
     */
    @NonNull
    public final View colorLeftSide;

    @NonNull
    public final View colorRightSide;

    @NonNull
    public final AppCompatImageView imageView2;

    /**
     * Null until the concrete setter stores a model; this is the field getViewModel returns.
     */
    @Bindable
    protected RouteDetailLineSource viewModel;

    /**
     * Passes only the base arguments to the parent, then keeps the four views in final fields.
     */
    protected RouteDetailLineColorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View colorLeftSide, View colorRightSide, AppCompatImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.colorLeftSide = colorLeftSide;
        this.colorRightSide = colorRightSide;
        this.imageView2 = imageView2;
    }

    /**
     * Re-declared with the same signature as the parent, so the parent's setSegmentModel keeps
     * forwarding here.
     */
    public abstract void setViewModel(@Nullable RouteDetailLineSource viewModel);

    @Nullable
    public RouteDetailLineSource getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RouteDetailLineColorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the same layout as the parent's method but returns RouteDetailLineColorBindingBase,
     * so callers get the view fields without a cast.
     */
    @NonNull
    public static RouteDetailLineColorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailLineColorBindingBase>inflateInternal(inflater, R.layout.route_detail_chokutsu_start_route_line, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailLineColorBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailLineColorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailLineColorBindingBase>inflateInternal(inflater, R.layout.route_detail_chokutsu_start_route_line, null, false, component);
    }

    public static RouteDetailLineColorBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The instance ViewDataBinding builds for this layout id is cast to this narrower type.
     */
    public static RouteDetailLineColorBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailLineColorBindingBase) ViewDataBinding.bind(component, view, R.layout.route_detail_chokutsu_start_route_line);
    }
}
