/*
 * Binds the layout_route_search_depature_station layout. It exposes one station name text view and
 * holds one RouteSearchViewModel variable. Instances come from the inflate or bind entry points,
 * both of which go through ViewDataBinding. The variable is written through the abstract
 * setViewModel and read through getViewModel.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;

/**
 * Binding of layout_route_search_depature_station (the departure row of the route search form):
 * its views and variables.
 */
public abstract class RouteSearchViaStationBinding extends ViewDataBinding {
    /**
     * Final and non-null after construction, and the only view this binding exposes.
     */
    @NonNull
    public final AppCompatTextView stationName;

    /**
     * Stays null until a value is stored; getViewModel returns it with no default.
     */
    @Bindable
    protected RouteSearchViewModel viewModel;

    /**
     * Passes _localFieldCount to ViewDataBinding and keeps the view it is handed.
     */
    protected RouteSearchViaStationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView stationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationName = stationName;
    }

    public abstract void setViewModel(@Nullable RouteSearchViewModel viewModel);

    @Nullable
    public RouteSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless registered app-wide. No
     * overload without a root exists, so callers without a container pass null and false.
     */
    @NonNull
    public static RouteSearchViaStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchViaStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchViaStationBinding>inflateInternal(inflater, R.layout.layout_route_search_depature_station, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchViaStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works on an already inflated view of this layout and casts the binding that ViewDataBinding
     * returns for it.
     */
    @NonNull
    public static RouteSearchViaStationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchViaStationBinding) ViewDataBinding.bind(component, view, R.layout.layout_route_search_depature_station);
    }
}
