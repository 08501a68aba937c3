/*
 * Declares the data-binding view of the railwayline_view layout: eleven final references to its
 * views and included layouts, plus three bindable view-model variables. A caller gets an instance
 * from one of the static inflate or bind methods, which go through ViewDataBinding and the default
 * or given DataBindingComponent. The caller then hands view models to the three abstract setters,
 * which a concrete subclass implements. Each getter returns the protected field that the subclass
 * setter fills, so it gives null until the matching setter has run.
 */
package app.databinding5;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import ids.BR;
import ids.LayoutIds;
import ids.ViewIds;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailToStationViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of railwayline_view: its views and variables.
 */
public abstract class RouteDetailBindingBase3 extends ViewDataBinding {
    /**
     * arrivalInfo, serviceStatus and chokutsuEndRouteLine are bindings of included layouts rather
     * than plain views, so any variables those layouts declare must be set through these objects.
     */
    @NonNull
    public final RouteDetailSegmentArrivalInfoBinding arrivalInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final ServiceStatusBinding serviceStatus;

    @NonNull
    public final android.widget.Space spacerMiddle;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.Space spacerBottom;

    @NonNull
    public final ChokutsuEndRouteLineBinding chokutsuEndRouteLine;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.Space spacerTop;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viaRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stationRecyclerView;

    @Bindable
    protected RouteDetailToStationViewModel summaryViewModel;

    @Bindable
    protected OperationStatusViewModel2 viaViewModel;

    @Bindable
    protected RouteDetailViaListViewModel viaListViewModel;

    /**
     * The super call must come first; _localFieldCount sizes ViewDataBinding's table of listeners
     * for the observable fields the subclass watches. Every view field is final and set only here,
     * so the references never change for the life of the binding.
     */
    protected RouteDetailBindingBase3(Object _bindingComponent, View _root, int _localFieldCount, RouteDetailSegmentArrivalInfoBinding arrivalInfo, androidx.constraintlayout.widget.ConstraintLayout container, ServiceStatusBinding serviceStatus, android.widget.Space spacerMiddle, android.widget.TextView titleText, android.widget.Space spacerBottom, ChokutsuEndRouteLineBinding chokutsuEndRouteLine, android.view.View divider, android.widget.Space spacerTop, androidx.recyclerview.widget.RecyclerView viaRecyclerView, androidx.recyclerview.widget.RecyclerView stationRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalInfo = arrivalInfo;
        this.container = container;
        this.serviceStatus = serviceStatus;
        this.spacerMiddle = spacerMiddle;
        this.titleText = titleText;
        this.spacerBottom = spacerBottom;
        this.chokutsuEndRouteLine = chokutsuEndRouteLine;
        this.divider = divider;
        this.spacerTop = spacerTop;
        this.viaRecyclerView = viaRecyclerView;
        this.stationRecyclerView = stationRecyclerView;
    }

    /**
     * Abstract, so the concrete binding decides how the value reaches the views; passing null
     * clears the variable.
     */
    public abstract void setSummaryViewModel(@Nullable RouteDetailToStationViewModel summaryViewModel);

    @Nullable
    public RouteDetailToStationViewModel getSummaryViewModel() {
        return summaryViewModel;
    }

    public abstract void setViaViewModel(@Nullable OperationStatusViewModel2 viaViewModel);

    @Nullable
    public OperationStatusViewModel2 getViaViewModel() {
        return viaViewModel;
    }

    public abstract void setViaListViewModel(@Nullable RouteDetailViaListViewModel viaListViewModel);

    @Nullable
    public RouteDetailViaListViewModel getViaListViewModel() {
        return viaListViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is whatever was last registered with
     * setDefaultComponent and may be null.
     */
    @NonNull
    public static RouteDetailBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater's rule: when true and root is non-null, the inflated
     * tree is added to root immediately.
     */
    @NonNull
    public static RouteDetailBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailBindingBase3>inflateInternal(inflater, R.layout.railwayline_view, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailBindingBase3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so LayoutInflater ignores the layout_
     * attributes on the root element of railwayline_view until a parent lays it out.
     */
    @NonNull
    public static RouteDetailBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailBindingBase3>inflateInternal(inflater, R.layout.railwayline_view, null, false, component);
    }

    public static RouteDetailBindingBase3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding for a hierarchy that already exists, for example one inflated by a
     * RecyclerView adapter. The layout id tells ViewDataBinding which binding class to build.
     */
    public static RouteDetailBindingBase3 bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailBindingBase3) ViewDataBinding.bind(component, view, R.layout.railwayline_view);
    }
}
