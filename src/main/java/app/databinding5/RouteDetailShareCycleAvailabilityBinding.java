/*
 * Gives including layouts a single entry point for the availability block. Callers inflate or bind
 * it here, then pass a RouteDetailCycleSegmentViewModel to setViewModel. The concrete subclass
 * stores that model and implements the matching getter.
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
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel;

/**
 * Binding of route_detail_share_cycle_availability as the layouts that include it see it: its
 * variable and the static inflate/bind methods. The views and the bound implementation sit in its
 * subclasses.
 */
public abstract class RouteDetailShareCycleAvailabilityBinding extends ViewDataBinding {

    protected RouteDetailShareCycleAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * No protected field holds the model in this class, so the subclass alone stores it, and
     * getViewModel returns whatever that subclass kept.
     */
    public abstract void setViewModel(@Nullable RouteDetailCycleSegmentViewModel viewModel);

    @Nullable
    public abstract RouteDetailCycleSegmentViewModel getViewModel();

    @NonNull
    public static RouteDetailShareCycleAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailShareCycleAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailShareCycleAvailabilityBinding>inflateInternal(inflater, R.layout.route_detail_share_cycle_availability, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument form with a null root and attachToRoot false, so the returned
     * root view has no parent yet.
     */
    @NonNull
    public static RouteDetailShareCycleAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailShareCycleAvailabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one-argument bind supplies the default component from DataBindingUtil; this form lets a
     * caller pass its own component.
     */
    public static RouteDetailShareCycleAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailShareCycleAvailabilityBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_share_cycle_availability);
    }
}
