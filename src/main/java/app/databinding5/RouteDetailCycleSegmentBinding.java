/*
 * Declares the data-binding view of route_detail_share_cycle_availability, the shared-bicycle
 * segment of a route. It holds sixteen final view references and one bindable
 * RouteDetailCycleSegmentViewModel. It extends RouteDetailShareCycleAvailabilityBinding, so it can
 * stand wherever that type is expected. Callers create it through the static inflate or bind
 * methods, then pass the model to the abstract setViewModel. getViewModel returns the mViewModel
 * field that the concrete setter fills.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel;
import kotlinx.coroutines.flow.StateFlow;
import v6.BindingVariables;
import v6.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_share_cycle_availability: its views and variables.
 */
public abstract class RouteDetailCycleSegmentBinding extends RouteDetailShareCycleAvailabilityBinding {
    /**
     * The text views, icons and ConstraintLayout groups below are the port, stock-count, info and
     * time views of the segment; their contents are set by the bound implementation.
     */
    @NonNull
    public final AppCompatTextView itemText;

    @NonNull
    public final AppCompatTextView departurePortText;

    @NonNull
    public final AppCompatTextView subText;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final ConstraintLayout segmentContainer;

    @NonNull
    public final ConstraintLayout portContainer;

    @NonNull
    public final AppCompatTextView allNumText;

    @NonNull
    public final AppCompatImageView shareCycleIcon;

    @NonNull
    public final ConstraintLayout stockNumContainer;

    @NonNull
    public final AppCompatImageView stationInfoView;

    @NonNull
    public final AppCompatImageView segmentFlowIcon;

    @NonNull
    public final AppCompatTextView routeHeaderView;

    @NonNull
    public final AppCompatTextView lineInfoView;

    @NonNull
    public final AppCompatTextView toTimeText;

    @Bindable
    protected RouteDetailCycleSegmentViewModel mViewModel;

    /**
     * Only the three base arguments go to the parent constructor; the sixteen views are kept here
     * as final fields assigned once. _localFieldCount sizes ViewDataBinding's table of observed
     * fields.
     */
    protected RouteDetailCycleSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView itemText, AppCompatTextView departurePortText, AppCompatTextView subText, AppCompatImageView infoIcon, AppCompatTextView infoText, ConstraintLayout infoContainer, ConstraintLayout segmentContainer, ConstraintLayout portContainer, AppCompatTextView allNumText, AppCompatImageView shareCycleIcon, ConstraintLayout stockNumContainer, AppCompatImageView stationInfoView, AppCompatImageView segmentFlowIcon, AppCompatTextView routeHeaderView, AppCompatTextView lineInfoView, AppCompatTextView toTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
        this.departurePortText = departurePortText;
        this.subText = subText;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.infoContainer = infoContainer;
        this.segmentContainer = segmentContainer;
        this.portContainer = portContainer;
        this.allNumText = allNumText;
        this.shareCycleIcon = shareCycleIcon;
        this.stockNumContainer = stockNumContainer;
        this.stationInfoView = stationInfoView;
        this.segmentFlowIcon = segmentFlowIcon;
        this.routeHeaderView = routeHeaderView;
        this.lineInfoView = lineInfoView;
        this.toTimeText = toTimeText;
    }

    /**
     * The parameter is named mViewModel like the field, but this abstract method only declares the
     * contract; storing the value and refreshing the views belong to the subclass.
     */
    public abstract void setViewModel(@Nullable RouteDetailCycleSegmentViewModel mViewModel);

    @Nullable
    public RouteDetailCycleSegmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent, which may be null if none has been registered.
     */
    @NonNull
    public static RouteDetailCycleSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates route_detail_share_cycle_availability and casts the result through
     * inflateInternal's type parameter.
     */
    @NonNull
    public static RouteDetailCycleSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailCycleSegmentBinding>inflateInternal(inflater, R.layout.route_detail_share_cycle_availability, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailCycleSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the root's layout_ attributes are not applied and
     * the caller must add the view itself.
     */
    @NonNull
    public static RouteDetailCycleSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailCycleSegmentBinding>inflateInternal(inflater, R.layout.route_detail_share_cycle_availability, null, false, component);
    }

    public static RouteDetailCycleSegmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding over an existing hierarchy; ViewDataBinding chooses the concrete class
     * from the layout id.
     */
    public static RouteDetailCycleSegmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailCycleSegmentBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_share_cycle_availability);
    }
}
