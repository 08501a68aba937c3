/*
 * Holds the views and three bindable view models for the route_detail_chokutsu_midway_segment_item
 * layout. Its static methods either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in a single ViewDataBinding call and uses the default
 * component when none is passed. The view references are fixed once the constructor runs. The view
 * model fields are never assigned in this class; that is left to subclasses through the abstract
 * setters, and the getters simply read the fields back.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;
import res.BindingVariables;
import res.LayoutIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_chokutsu_midway_segment_item: its views and variables.
 */
public abstract class ChokutsuBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * firstButton is a ServiceStatusBinding rather than a plain view, so the views and variables
     * of that included layout are reached through it.
     */
    @NonNull
    public final ServiceStatusBinding firstButton;

    @NonNull
    public final android.widget.TextView firstRadio;

    /**
     * Like firstButton, secondButton is the binding of an included layout
     * (MidwayRouteLineBinding), not a view.
     */
    @NonNull
    public final MidwayRouteLineBinding secondButton;

    @NonNull
    public final android.widget.Space thirdButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView iconView;

    @Bindable
    protected RouteDetailLineHeaderViewModel lineHeaderViewModel;

    @Bindable
    protected OperationStatusViewModel2 statusViewModel;

    @Bindable
    protected RouteDetailViaListViewModel viaViewModel;

    /**
     * Passes the component, root view and local field count straight to ViewDataBinding, then
     * stores each child reference. The stores run in a different order from the parameters, which
     * has no effect because each is an independent final field.
     */
    protected ChokutsuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintRoot, ServiceStatusBinding firstButton, android.widget.TextView firstRadio, MidwayRouteLineBinding secondButton, android.widget.Space thirdButton, androidx.recyclerview.widget.RecyclerView optionLayout, androidx.recyclerview.widget.RecyclerView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.firstRadio = firstRadio;
        this.optionLayout = optionLayout;
        this.iconView = iconView;
        this.thirdButton = thirdButton;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
    }

    /**
     * Abstract, so how the value is kept and which views react to it belongs to the subclass; the
     * annotation allows null.
     */
    public abstract void setLineHeaderViewModel(@Nullable RouteDetailLineHeaderViewModel lineHeaderViewModel);

    @Nullable
    public RouteDetailLineHeaderViewModel getLineHeaderViewModel() {
        return lineHeaderViewModel;
    }

    public abstract void setStatusViewModel(@Nullable OperationStatusViewModel2 statusViewModel);

    @Nullable
    public OperationStatusViewModel2 getStatusViewModel() {
        return statusViewModel;
    }

    public abstract void setViaViewModel(@Nullable RouteDetailViaListViewModel viaViewModel);

    @Nullable
    public RouteDetailViaListViewModel getViaViewModel() {
        return viaViewModel;
    }

    /**
     * Same as the four-argument overload with DataBindingUtil.getDefaultComponent(), which is null
     * unless a default component was set.
     */
    @NonNull
    public static ChokutsuBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChokutsuBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChokutsuBaseBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_midway_segment_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root gets no container layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static ChokutsuBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChokutsuBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChokutsuBaseBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_midway_segment_item, null, false, component);
    }

    public static ChokutsuBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of route_detail_chokutsu_midway_segment_item; the binding found or
     * created for it is cast to this type.
     */
    public static ChokutsuBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChokutsuBaseBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_chokutsu_midway_segment_item);
    }
}
