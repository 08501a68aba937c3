/*
 * Gives typed access to a taxi segment row: the from and to station text, distance, title, info
 * text, a separator, a reload button and the binding of the included arrival-info block. Three
 * variables feed it, a RailwayLine, a RailwayLineViewModel and a RouteDetailViewModel. Each is set
 * through an abstract setter that the concrete subclass implements and read back through a plain
 * getter. Whatever the class name suggests, its inflate and bind methods all use
 * route_detail_taxi_segment_item.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;

/**
 * Binding of route_detail_taxi_segment_item: a taxi segment of the route detail, with its
 * stations, distance, the included arrival info and the reload button.
 */
public abstract class RouteLineBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView toStationView;
    @NonNull
    public final TextView fromStationView;
    @NonNull
    public final ConstraintLayout lineSelectView;
    @NonNull
    public final AppCompatTextView lineInfoText;
    /**
     * Unlike the other fields, this is a binding and not a view: it belongs to the included
     * arrival-info layout, so that block's views and variables are reached through it.
     */
    @NonNull
    public final ArrivalInfoBinding arrivalInfo;
    @NonNull
    public final View lineSeparator;
    @NonNull
    public final ConstraintLayout lineContainer;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView lineTitleText;
    @NonNull
    public final Button lineReloadButton;

    /**
     * The three variables are independent protected fields; each stays null until the subclass's
     * matching setter has run, and the getters return them unchanged.
     */
    @Bindable
    protected RailwayLine line;
    @Bindable
    protected RailwayLineViewModel railwayLineViewModel;
    @Bindable
    protected RouteDetailViewModel routeDetailViewModel;

    /**
     * The arrival-info binding arrives already built and is only stored here, never created.
     * Several arguments share the TextView type, so their order must match the field each one is
     * assigned to.
     */
    protected RouteLineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView toStationView, TextView fromStationView, ConstraintLayout lineSelectView,
            AppCompatTextView lineInfoText, ArrivalInfoBinding arrivalInfo, View lineSeparator,
            ConstraintLayout lineContainer, TextView distanceView, TextView lineTitleText,
            Button lineReloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toStationView = toStationView;
        this.fromStationView = fromStationView;
        this.lineSelectView = lineSelectView;
        this.lineInfoText = lineInfoText;
        this.arrivalInfo = arrivalInfo;
        this.lineSeparator = lineSeparator;
        this.lineContainer = lineContainer;
        this.distanceView = distanceView;
        this.lineTitleText = lineTitleText;
        this.lineReloadButton = lineReloadButton;
    }

    public abstract void setLine(@Nullable RailwayLine line);

    @Nullable
    public RailwayLine getLine() {
        return line;
    }

    public abstract void setRailwayLineViewModel(@Nullable RailwayLineViewModel railwayLineViewModel);

    @Nullable
    public RailwayLineViewModel getRailwayLineViewModel() {
        return railwayLineViewModel;
    }

    public abstract void setRouteDetailViewModel(@Nullable RouteDetailViewModel routeDetailViewModel);

    @Nullable
    public RouteDetailViewModel getRouteDetailViewModel() {
        return routeDetailViewModel;
    }

    /**
     * With a non-null root and attachToRoot false, root only provides layout parameters and the
     * caller adds the row later.
     */
    @NonNull
    public static RouteLineBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteLineBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteLineBaseBinding>inflateInternal(inflater, R.layout.route_detail_taxi_segment_item, root, attachToRoot, component);
    }

    /**
     * Uses no parent at all, so the row's root view gets no layout parameters from a container.
     */
    @NonNull
    public static RouteLineBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteLineBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteLineBaseBinding>inflateInternal(inflater, R.layout.route_detail_taxi_segment_item, null, false, component);
    }

    public static RouteLineBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view tree was inflated from route_detail_taxi_segment_item.
     */
    public static RouteLineBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteLineBaseBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_taxi_segment_item);
    }
}
