/*
 * Binds the route_detail_bottom_item layout: a title and subtitle, a summary, arrival name and
 * time, a platform, a zeroFarePrecisionText view, a connection area and three action areas, each
 * with an icon. Two bindable variables drive it, a RouteDetailViewModel and a
 * RouteDetailSummaryViewModel. They are stored in the m-prefixed fields by abstract setters the
 * subclass implements and read back by getters without the prefix. Instances come from the static
 * inflate overloads, which inflate the layout, or from bind, which adopts an existing root.
 * Overloads without a component use DataBindingUtil's default.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailViewConfig;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSummaryViewModel;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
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
 * Binding of route_detail_bottom_item: its views and variables.
 */
public abstract class RouteDetailBindingBase2 extends ViewDataBinding {
    /**
     * The three action areas are not alike: the first and third have an icon and a label, while
     * the second exposes only an icon.
     */
    @NonNull
    public final ConstraintLayout thirdActionLayout;

    @NonNull
    public final AppCompatImageView thirdActionIcon;

    @NonNull
    public final TextView thirdActionLabel;

    @NonNull
    public final LinearLayout routeDetailContainer;

    @NonNull
    public final ConstraintLayout connectionLayout;

    @NonNull
    public final ConstraintLayout firstActionLayout;

    @NonNull
    public final AppCompatImageView firstActionIcon;

    @NonNull
    public final TextView firstActionLabel;

    @NonNull
    public final TextView arrivalNameText;

    @NonNull
    public final ConstraintLayout secondActionLayout;

    @NonNull
    public final AppCompatImageView secondActionIcon;

    @NonNull
    public final TextView arrivalTimeText;

    @NonNull
    public final TextView arrivalTimeLabel;

    @NonNull
    public final TextView platformText;

    @NonNull
    public final TextView platformLabel;

    @NonNull
    public final TextView routeDetailTitle;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView zeroFarePrecisionText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView routeDetailSubtitle;

    /**
     * Written by setViewModel and read by getViewModel; the field keeps the m prefix while the
     * accessors drop it.
     */
    @Bindable
    protected RouteDetailViewModel mViewModel;

    /**
     * Summary view model, set and read through setDetailsViewModel and getDetailsViewModel. It is
     * null until set, independently of mViewModel.
     */
    @Bindable
    protected RouteDetailSummaryViewModel mDetailsViewModel;

    /**
     * Twenty positional views, thirteen of them TextViews. A reordering compiles silently but puts
     * views in the wrong fields, so the argument order must match the subclass.
     */
    protected RouteDetailBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout thirdActionLayout, AppCompatImageView thirdActionIcon, TextView thirdActionLabel, LinearLayout routeDetailContainer, ConstraintLayout connectionLayout, ConstraintLayout firstActionLayout, AppCompatImageView firstActionIcon, TextView firstActionLabel, TextView arrivalNameText, ConstraintLayout secondActionLayout, AppCompatImageView secondActionIcon, TextView arrivalTimeText, TextView arrivalTimeLabel, TextView platformText, TextView platformLabel, TextView routeDetailTitle, TextView summaryText, TextView zeroFarePrecisionText, ConstraintLayout rootLayout, TextView routeDetailSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdActionLayout = thirdActionLayout;
        this.thirdActionIcon = thirdActionIcon;
        this.thirdActionLabel = thirdActionLabel;
        this.routeDetailContainer = routeDetailContainer;
        this.connectionLayout = connectionLayout;
        this.firstActionLayout = firstActionLayout;
        this.firstActionIcon = firstActionIcon;
        this.firstActionLabel = firstActionLabel;
        this.arrivalNameText = arrivalNameText;
        this.secondActionLayout = secondActionLayout;
        this.secondActionIcon = secondActionIcon;
        this.arrivalTimeText = arrivalTimeText;
        this.arrivalTimeLabel = arrivalTimeLabel;
        this.platformText = platformText;
        this.platformLabel = platformLabel;
        this.routeDetailTitle = routeDetailTitle;
        this.summaryText = summaryText;
        this.zeroFarePrecisionText = zeroFarePrecisionText;
        this.rootLayout = rootLayout;
        this.routeDetailSubtitle = routeDetailSubtitle;
    }

    /**
     * Abstract: the subclass stores into mViewModel, and getViewModel returns only that stored
     * value.
     */
    public abstract void setViewModel(@Nullable RouteDetailViewModel mViewModel);

    @Nullable
    public RouteDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract: the subclass stores into mDetailsViewModel, which getDetailsViewModel returns.
     */
    public abstract void setDetailsViewModel(@Nullable RouteDetailSummaryViewModel mDetailsViewModel);

    @Nullable
    public RouteDetailSummaryViewModel getDetailsViewModel() {
        return mDetailsViewModel;
    }

    @NonNull
    public static RouteDetailBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component. root and attachToRoot keep LayoutInflater's meaning:
        // parameters come from root, and the view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailBindingBase2>inflateInternal(inflater, R.layout.route_detail_bottom_item, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is detached and the caller must add it.
        return ViewDataBinding.<RouteDetailBindingBase2>inflateInternal(inflater, R.layout.route_detail_bottom_item, null, false, component);
    }

    public static RouteDetailBindingBase2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailBindingBase2 bind(@NonNull View view, @Nullable Object component) {
        // The view must be a route_detail_bottom_item root; the cast fails for any other layout.
        return (RouteDetailBindingBase2) ViewDataBinding.bind(component, view, R.layout.route_detail_bottom_item);
    }
}
