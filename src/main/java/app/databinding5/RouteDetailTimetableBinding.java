/*
 * Binds one via-station row of the timetable: an arrival block and a departure block around the
 * station name and a sub text. The row's data comes from a single ItemViaStationTimetable, passed
 * in with setViewHolder after inflate or bind has created the binding. The concrete subclass
 * implements that setter, and getViewHolder reads the stored item back.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.ItemViaStationTimetable;
import resources.BindingVariables;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_route_detail_viastation_timetable: its views and variables.
 */
public abstract class RouteDetailTimetableBinding extends ViewDataBinding {
    /**
     * Arrival and departure each have three members, a layout, a text view and an on-time text
     * view, so the two sides mirror each other.
     */
    @NonNull
    public final AppCompatTextView arrivalOnTimeText;

    @NonNull
    public final ConstraintLayout arrivalLayout;

    @NonNull
    public final AppCompatTextView arrivalText;

    @NonNull
    public final AppCompatTextView viaStationText;

    @NonNull
    public final AppCompatTextView departureOnTimeText;

    @NonNull
    public final ConstraintLayout departureLayout;

    @NonNull
    public final AppCompatTextView departureText;

    @NonNull
    public final AppCompatTextView viaStationSubText;

    /**
     * A Space draws nothing; it only takes up room in the layout.
     */
    @NonNull
    public final Space spaceForCentering;

    /**
     * The variable is a view holder item, not a view model; the subclass's setViewHolder writes
     * it, getViewHolder reads it back, and it is null until then.
     */
    @Bindable
    protected ItemViaStationTimetable mViewHolder;

    /**
     * Each assignment matches the parameter of the same name. The arrival and departure views
     * share types, so swapping two arguments would still compile and silently connect the wrong
     * view.
     */
    protected RouteDetailTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView arrivalOnTimeText, ConstraintLayout arrivalLayout, AppCompatTextView arrivalText, AppCompatTextView viaStationText, AppCompatTextView departureOnTimeText, ConstraintLayout departureLayout, AppCompatTextView departureText, AppCompatTextView viaStationSubText, Space spaceForCentering) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalOnTimeText = arrivalOnTimeText;
        this.arrivalLayout = arrivalLayout;
        this.arrivalText = arrivalText;
        this.viaStationText = viaStationText;
        this.departureOnTimeText = departureOnTimeText;
        this.departureLayout = departureLayout;
        this.departureText = departureText;
        this.viaStationSubText = viaStationSubText;
        this.spaceForCentering = spaceForCentering;
    }

    public abstract void setViewHolder(@Nullable ItemViaStationTimetable mViewHolder);

    @Nullable
    public ItemViaStationTimetable getViewHolder() {
        return mViewHolder;
    }

    @NonNull
    public static RouteDetailTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths and both bind paths use item_route_detail_viastation_timetable as the
     * layout id.
     */
    @NonNull
    public static RouteDetailTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailTimetableBinding>inflateInternal(inflater, R.layout.item_route_detail_viastation_timetable, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailTimetableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null root, so the row's root view gets no layout parameters from a parent until it is
     * added to one.
     */
    @NonNull
    public static RouteDetailTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailTimetableBinding>inflateInternal(inflater, R.layout.item_route_detail_viastation_timetable, null, false, component);
    }

    public static RouteDetailTimetableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailTimetableBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailTimetableBinding) ViewDataBinding.bind(component, view, R.layout.item_route_detail_viastation_timetable);
    }
}
