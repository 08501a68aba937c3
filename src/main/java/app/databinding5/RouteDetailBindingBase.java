/*
 * Holds the views and variables of one route detail layout: a header with the line name, a map
 * transition button in two forms, an operation status area with text, a distance view, a separator
 * and a cycle availability container. It also holds two child bindings, routeLineBinding and
 * cycleAvailabilityBinding. Three bindable variables, a RailwayLine, a
 * RouteDetailCycleSegmentViewModel and a RouteDetailViewModel, each pair an abstract setter with a
 * getter over a protected field. This class offers no static factories, so instances are reached
 * only through the concrete subclass.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import app.common.listener.BindingClickListener;
import resources.BindingVariables;
import resources.LayoutIds;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of its layout: its views and variables.
 */
public abstract class RouteDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cycleAvailabilityContainer;

    @NonNull
    public final android.widget.TextView distanceIconView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;

    @NonNull
    public final android.widget.TextView lineNameView;

    @NonNull
    public final android.widget.TextView mapTransitionButton;

    /**
     * A Button alongside the TextView mapTransitionButton; both are exposed, so callers can reach
     * either form of the map transition control.
     */
    @NonNull
    public final android.widget.Button mapTransitionPlain;

    @NonNull
    public final android.widget.TextView operationStatusButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout operationStatusView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * Child binding for the route line area; its views and variables are set on it, not on this
     * binding.
     */
    @NonNull
    public final app.databinding5.RouteDetailRouteLineBinding routeLineBinding;

    @NonNull
    public final android.view.View separatorView;

    /**
     * Child binding inside cycleAvailabilityContainer; it is reached through its own fields and
     * setters.
     */
    @NonNull
    public final app.databinding5.RouteDetailShareCycleAvailabilityBinding cycleAvailabilityBinding;

    /**
     * Line shown in this layout's header. It is null until setRouteLine stores it.
     */
    @Bindable
    protected jp.co.evvario.jreastapp.model.routesearch.RailwayLine routeLine;

    /**
     * Per-segment view model for the cycle availability area. It is independent of viewModel and
     * may stay null when only the line is set.
     */
    @Bindable
    protected jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel cycleSegmentViewModel;

    /**
     * Same type as the screen-level view model in RouteDetailBaseBinding and
     * RouteDetailBindingBase2. Whether the same instance is passed to each is up to the caller.
     */
    @Bindable
    protected jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel viewModel;

    /**
     * Positional views, several sharing a type (four TextViews and three ConstraintLayouts), so
     * argument order must match what the subclass passes.
     */
    protected RouteDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cycleAvailabilityContainer, android.widget.TextView distanceIconView, androidx.constraintlayout.widget.ConstraintLayout headerContainer, android.widget.TextView lineNameView, android.widget.TextView mapTransitionButton, android.widget.Button mapTransitionPlain, android.widget.TextView operationStatusButton, androidx.constraintlayout.widget.ConstraintLayout operationStatusView, androidx.appcompat.widget.AppCompatTextView statusText, app.databinding5.RouteDetailRouteLineBinding routeLineBinding, android.view.View separatorView, app.databinding5.RouteDetailShareCycleAvailabilityBinding cycleAvailabilityBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cycleAvailabilityContainer = cycleAvailabilityContainer;
        this.distanceIconView = distanceIconView;
        this.headerContainer = headerContainer;
        this.lineNameView = lineNameView;
        this.mapTransitionButton = mapTransitionButton;
        this.mapTransitionPlain = mapTransitionPlain;
        this.operationStatusButton = operationStatusButton;
        this.operationStatusView = operationStatusView;
        this.statusText = statusText;
        this.routeLineBinding = routeLineBinding;
        this.separatorView = separatorView;
        this.cycleAvailabilityBinding = cycleAvailabilityBinding;
    }

    /**
     * Abstract: the subclass stores routeLine, and getRouteLine returns only that stored value.
     */
    public abstract void setRouteLine(@Nullable jp.co.evvario.jreastapp.model.routesearch.RailwayLine routeLine);

    @Nullable
    public jp.co.evvario.jreastapp.model.routesearch.RailwayLine getRouteLine() {
        return routeLine;
    }

    /**
     * Abstract: the subclass stores the value, and getCycleSegmentViewModel returns it, or null
     * before the first set.
     */
    public abstract void setCycleSegmentViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel cycleSegmentViewModel);

    @Nullable
    public jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel getCycleSegmentViewModel() {
        return cycleSegmentViewModel;
    }

    /**
     * Abstract: the subclass stores viewModel, which getViewModel returns unchanged.
     */
    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel getViewModel() {
        return viewModel;
    }

}
