/*
 * Gives typed access to the capture header's views, which cover a summary picture, caption and
 * detail text, a duration split into hour and minute parts, and a transfer count. Callers get the
 * binding through inflate or bind, then supply a Route and a RouteDetailViewModel through the two
 * abstract setters, which the concrete subclass implements. The two variables are held in separate
 * fields, and each getter returns null until its own setter has run.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.jreastapp.model.routesearch.Accuracy;
import jp.co.evvario.jreastapp.model.routesearch.Route;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import res.BindingVariables;
import res.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_capture_header: its views and variables.
 */
public abstract class RouteDetailSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView summaryImage;

    @NonNull
    public final AppCompatImageView summaryIcon;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatImageView transferIcon;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final ConstraintLayout durationLayout;

    /**
     * The duration uses four views, a number and a unit for hours and the same pair for minutes,
     * so each part is a view of its own.
     */
    @NonNull
    public final AppCompatTextView hourText;

    @NonNull
    public final AppCompatTextView hourUnitText;

    @NonNull
    public final AppCompatTextView minuteText;

    @NonNull
    public final AppCompatTextView minuteUnitText;

    @NonNull
    public final AppCompatTextView supplementText;

    @NonNull
    public final TextView durationLabel;

    @NonNull
    public final AppCompatTextView transferCountText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView transferUnitLabel;

    @NonNull
    public final TextView transferLabel;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final AppCompatTextView transferUnitText;

    /**
     * Written by the subclass's setRoute and read by getRoute; the getters here only return the
     * stored value and never check it.
     */
    @Bindable
    protected jp.co.evvario.jreastapp.model.routesearch.Route route;

    @Bindable
    protected jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel viewModel;

    /**
     * The eighteen view arguments are assigned one-to-one to the fields of the same name. Many of
     * them share AppCompatTextView or AppCompatImageView, so passing two in swapped order would
     * still compile and attach the wrong view to a field.
     */
    protected RouteDetailSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView summaryImage, AppCompatImageView summaryIcon, AppCompatTextView captionText, AppCompatImageView transferIcon, AppCompatTextView detailText, ConstraintLayout durationLayout, AppCompatTextView hourText, AppCompatTextView hourUnitText, AppCompatTextView minuteText, AppCompatTextView minuteUnitText, AppCompatTextView supplementText, TextView durationLabel, AppCompatTextView transferCountText, ConstraintLayout rootLayout, TextView transferUnitLabel, TextView transferLabel, ConstraintLayout summaryLayout, AppCompatTextView transferUnitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryImage = summaryImage;
        this.summaryIcon = summaryIcon;
        this.captionText = captionText;
        this.transferIcon = transferIcon;
        this.detailText = detailText;
        this.durationLayout = durationLayout;
        this.hourText = hourText;
        this.hourUnitText = hourUnitText;
        this.minuteText = minuteText;
        this.minuteUnitText = minuteUnitText;
        this.supplementText = supplementText;
        this.durationLabel = durationLabel;
        this.transferCountText = transferCountText;
        this.rootLayout = rootLayout;
        this.transferUnitLabel = transferUnitLabel;
        this.transferLabel = transferLabel;
        this.summaryLayout = summaryLayout;
        this.transferUnitText = transferUnitText;
    }

    public abstract void setRoute(@Nullable jp.co.evvario.jreastapp.model.routesearch.Route route);

    @Nullable
    public jp.co.evvario.jreastapp.model.routesearch.Route getRoute() {
        return route;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Every inflate and bind method here uses route_detail_capture_header, whatever the class name
     * suggests, so any change of layout must be made in all of them.
     */
    @NonNull
    public static RouteDetailSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false only lends layout parameters; with true, the header
     * is added to root at once.
     */
    @NonNull
    public static RouteDetailSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailSummaryBindingBase>inflateInternal(inflater, R.layout.route_detail_capture_header, root, attachToRoot, component);
    }

    /**
     * Without any parent, so the caller decides where the header's root view goes.
     */
    @NonNull
    public static RouteDetailSummaryBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailSummaryBindingBase>inflateInternal(inflater, R.layout.route_detail_capture_header, null, false, component);
    }

    public static RouteDetailSummaryBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used when the header views already exist; the cast relies on the library returning the
     * binding for route_detail_capture_header.
     */
    public static RouteDetailSummaryBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailSummaryBindingBase) ViewDataBinding.bind(component, view, R.layout.route_detail_capture_header);
    }
}
