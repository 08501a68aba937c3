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
    @NonNull
    public final ArrivalInfoBinding container;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout spacerTop;

    @NonNull
    public final ServiceStatusBinding titleText;

    @NonNull
    public final android.widget.Space spacerMiddle;

    @NonNull
    public final android.widget.TextView viaRecyclerView;

    @NonNull
    public final android.widget.Space spacerBottom;

    @NonNull
    public final ChokutsuEndRouteLineBinding stationRecyclerView;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.Space arrivalInfo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chokutsuEndRouteLine;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serviceStatus;

    @Bindable
    protected OperationStatusViewModel2 viaViewModel;

    @Bindable
    protected RouteDetailViaListViewModel viaListViewModel;

    protected RouteDetailBindingBase3(Object _bindingComponent, View _root, int _localFieldCount, ArrivalInfoBinding container, androidx.constraintlayout.widget.ConstraintLayout spacerTop, ServiceStatusBinding titleText, android.widget.Space spacerMiddle, android.widget.TextView viaRecyclerView, android.widget.Space spacerBottom, ChokutsuEndRouteLineBinding stationRecyclerView, android.view.View divider, android.widget.Space arrivalInfo, androidx.recyclerview.widget.RecyclerView chokutsuEndRouteLine, androidx.recyclerview.widget.RecyclerView serviceStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.spacerTop = spacerTop;
        this.titleText = titleText;
        this.spacerMiddle = spacerMiddle;
        this.viaRecyclerView = viaRecyclerView;
        this.spacerBottom = spacerBottom;
        this.stationRecyclerView = stationRecyclerView;
        this.divider = divider;
        this.arrivalInfo = arrivalInfo;
        this.chokutsuEndRouteLine = chokutsuEndRouteLine;
        this.serviceStatus = serviceStatus;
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

    @NonNull
    public static RouteDetailBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailBindingBase3>inflateInternal(inflater, R.layout.railwayline_view, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailBindingBase3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailBindingBase3>inflateInternal(inflater, R.layout.railwayline_view, null, false, component);
    }

    public static RouteDetailBindingBase3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailBindingBase3 bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailBindingBase3) ViewDataBinding.bind(component, view, R.layout.railwayline_view);
    }
}
