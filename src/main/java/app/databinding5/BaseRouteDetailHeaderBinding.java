/*
 * Binds route_detail_segment_arrival_info on top of RouteDetailSegmentArrivalInfoBinding, exposing
 * ten views and one RouteDetailOutputSource variable. That variable is stored in outputSource but
 * set and read through setViewModel and getViewModel, so the accessor names and the field name
 * differ. Inflation and binding route through ViewDataBinding with an explicit component, and the
 * shorter overloads supply DataBindingUtil's default.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailOutputSource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_segment_arrival_info: its views and variables.
 */
public abstract class BaseRouteDetailHeaderBinding extends RouteDetailSegmentArrivalInfoBinding {
    @NonNull
    public final android.widget.TextView fareText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView trackText;

    /**
     * A Space only reserves room in the layout and draws nothing, unlike the text and image views
     * around it.
     */
    @NonNull
    public final android.widget.Space trackSpace;

    @NonNull
    public final android.widget.TextView headlineText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout distanceLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView routeIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView kindText;

    @Bindable
    protected RouteDetailOutputSource outputSource;

    /**
     * All ten views are passed by position, and several neighbours share a type, such as the
     * AppCompatTextViews, so swapped arguments would still compile but cross the fields.
     */
    protected BaseRouteDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fareText, androidx.appcompat.widget.AppCompatTextView timeText, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.appcompat.widget.AppCompatImageView statusIcon, androidx.appcompat.widget.AppCompatTextView trackText, android.widget.Space trackSpace, android.widget.TextView headlineText, androidx.constraintlayout.widget.ConstraintLayout distanceLayout, androidx.appcompat.widget.AppCompatImageView routeIcon, androidx.appcompat.widget.AppCompatTextView kindText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fareText = fareText;
        this.timeText = timeText;
        this.headerLayout = headerLayout;
        this.statusIcon = statusIcon;
        this.trackText = trackText;
        this.trackSpace = trackSpace;
        this.headlineText = headlineText;
        this.distanceLayout = distanceLayout;
        this.routeIcon = routeIcon;
        this.kindText = kindText;
    }

    /**
     * getViewModel returns outputSource, so the concrete setter must write that field for the
     * getter to see the new value.
     */
    public abstract void setViewModel(@Nullable RouteDetailOutputSource outputSource);

    @Nullable
    public RouteDetailOutputSource getViewModel() {
        return outputSource;
    }

    @NonNull
    public static BaseRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument and two-argument inflate forms both end in inflateInternal with this
        // same layout id.
        return ViewDataBinding.<BaseRouteDetailHeaderBinding>inflateInternal(inflater, R.layout.route_detail_segment_arrival_info, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root view comes back detached with no parent layout
        // params.
        return ViewDataBinding.<BaseRouteDetailHeaderBinding>inflateInternal(inflater, R.layout.route_detail_segment_arrival_info, null, false, component);
    }

    public static BaseRouteDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRouteDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns; the layout id tells it which
        // binding class to build for the given view.
        return (BaseRouteDetailHeaderBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_segment_arrival_info);
    }
}
