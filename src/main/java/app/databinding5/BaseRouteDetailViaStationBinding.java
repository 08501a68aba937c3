/*
 * Binds route_detail_chokutsu_separator_item, exposing station markers, the station name, several
 * line and tint Views, a passing-station block and a nested timetable binding, all driven by one
 * RouteDetailBoardingViewModel variable. The static inflate and bind overloads fix that layout id
 * and route through ViewDataBinding with either a caller's component or DataBindingUtil's default.
 */
package app.databinding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.resources.BindingVariables;
import app.resources.LayoutIds;
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.ItemViaStationTimetable;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailBoardingViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_chokutsu_separator_item: its views and variables.
 */
public abstract class BaseRouteDetailViaStationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView markerImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView subMarkerImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stationNameText;

    /**
     * Typed as RouteDetailTimetableBinding rather than as a View, so the timetable's own views are
     * reached through this object instead of through fields on this class.
     */
    @NonNull
    public final RouteDetailTimetableBinding timetable;

    /**
     * The four plain View fields, lineView, nextLineView and their tint views, share one type, so
     * only their names tell them apart.
     */
    @NonNull
    public final android.view.View nextLineView;

    @NonNull
    public final android.view.View lineView;

    @NonNull
    public final android.view.View lineTintView;

    @NonNull
    public final android.view.View nextLineTintView;

    /**
     * passingLayout and passingStationNameText are held apart from rootLayout and stationNameText,
     * even though both station name views are AppCompatTextViews.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passingLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView passingStationNameText;

    @Bindable
    protected RouteDetailBoardingViewModel viewModel;

    /**
     * Eleven arguments after the three for ViewDataBinding are stored in order. Several share
     * types, so the argument order must match the field order, or views get crossed without a
     * compile error.
     */
    protected BaseRouteDetailViaStationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView markerImage, androidx.appcompat.widget.AppCompatImageView subMarkerImage, androidx.appcompat.widget.AppCompatTextView stationNameText, RouteDetailTimetableBinding timetable, android.view.View nextLineView, android.view.View lineView, android.view.View lineTintView, android.view.View nextLineTintView, androidx.constraintlayout.widget.ConstraintLayout passingLayout, androidx.appcompat.widget.AppCompatTextView passingStationNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.markerImage = markerImage;
        this.subMarkerImage = subMarkerImage;
        this.stationNameText = stationNameText;
        this.timetable = timetable;
        this.nextLineView = nextLineView;
        this.lineView = lineView;
        this.lineTintView = lineTintView;
        this.nextLineTintView = nextLineTintView;
        this.passingLayout = passingLayout;
        this.passingStationNameText = passingStationNameText;
    }

    public abstract void setViewModel(@Nullable RouteDetailBoardingViewModel viewModel);

    @Nullable
    public RouteDetailBoardingViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseRouteDetailViaStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one was registered,
        // and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRouteDetailViaStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseRouteDetailViaStationBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_separator_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRouteDetailViaStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRouteDetailViaStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach leave the inflated root detached and without parent
        // layout params.
        return ViewDataBinding.<BaseRouteDetailViaStationBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_separator_item, null, false, component);
    }

    public static BaseRouteDetailViaStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRouteDetailViaStationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind is declared to return the base binding
        // type.
        return (BaseRouteDetailViaStationBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_chokutsu_separator_item);
    }
}
