/*
 * Binds one list row showing a name, an address, a facility icon and a marker view to two
 * @Bindable variables, a RoutePoint and a CandidateRoutePointViewModel. Each variable is reachable
 * under two names: setViewModel, getViewModel, setCandidateViewModel and getCandidateViewModel all
 * use candidateViewModel, while setCandidateRoutePoint and getCandidateRoutePoint share routePoint
 * with setRoutePoint and getRoutePoint. The convenience setters only forward to the abstract ones,
 * so whatever an implementation does on a set happens under either name. Factories follow the same
 * default-component delegation as the other bindings and end in inflateInternal or
 * ViewDataBinding.bind.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of location_search_result_item: its views and variables.
 */
public abstract class BaseRoutePointItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView txtFacility;

    @NonNull
    public final View txtStationPoint;

    /**
     * Null until set; getRoutePoint and getCandidateRoutePoint both return this same field.
     */
    @Bindable
    protected RoutePoint routePoint;

    /**
     * Null until set; read by both getViewModel and getCandidateViewModel.
     */
    @Bindable
    protected CandidateRoutePointViewModel candidateViewModel;

    /**
     * addressText and nameText are both TextView, so swapping those two arguments still compiles
     * but shows each text in the other's slot.
     */
    protected BaseRoutePointItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView nameText, AppCompatImageView txtFacility, View txtStationPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.nameText = nameText;
        this.txtFacility = txtFacility;
        this.txtStationPoint = txtStationPoint;
    }

    /**
     * Abstract; setCandidateRoutePoint funnels into it as well.
     */
    public abstract void setRoutePoint(@Nullable RoutePoint routePoint);

    @Nullable
    public RoutePoint getRoutePoint() {
        return routePoint;
    }

    public abstract void setCandidateViewModel(@Nullable CandidateRoutePointViewModel candidateViewModel);

    /**
     * Forwards unchanged, null included, so calling this is the same as calling
     * setCandidateViewModel.
     */
    public void setViewModel(@Nullable CandidateRoutePointViewModel viewModel) {
        setCandidateViewModel(viewModel);
    }

    /**
     * Returns the same field as getCandidateViewModel; the two are interchangeable.
     */
    @Nullable
    public CandidateRoutePointViewModel getViewModel() {
        return candidateViewModel;
    }

    /**
     * Forwards to setRoutePoint with no conversion or null check.
     */
    public void setCandidateRoutePoint(@Nullable RoutePoint routePoint) {
        setRoutePoint(routePoint);
    }

    @Nullable
    public RoutePoint getCandidateRoutePoint() {
        // Same field as getRoutePoint.
        return routePoint;
    }

    @Nullable
    public CandidateRoutePointViewModel getCandidateViewModel() {
        // Null when no view model has been stored.
        return candidateViewModel;
    }

    @NonNull
    public static BaseRoutePointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRoutePointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: attach only when both are set, otherwise
        // root only lends layout parameters.
        return ViewDataBinding.<BaseRoutePointItemBinding>inflateInternal(inflater, R.layout.location_search_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRoutePointItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRoutePointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so root layout parameters declared in the layout are not
        // applied.
        return ViewDataBinding.<BaseRoutePointItemBinding>inflateInternal(inflater, R.layout.location_search_result_item, null, false, component);
    }

    public static BaseRoutePointItemBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRoutePointItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type; this cast fails with ClassCastException for
        // a view bound from another layout.
        return (BaseRoutePointItemBinding) ViewDataBinding.bind(component, view, R.layout.location_search_result_item);
    }
}
