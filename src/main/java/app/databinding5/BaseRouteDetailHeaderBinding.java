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
public abstract class BaseRouteDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView fareText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView trackText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView trackSpace;

    @NonNull
    public final android.widget.Space distanceLayout;

    @NonNull
    public final android.widget.TextView headlineText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout routeIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView view8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView view9;

    @Bindable
    protected RouteDetailOutputSource outputSource;

    protected BaseRouteDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fareText, androidx.appcompat.widget.AppCompatTextView statusIcon, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.appcompat.widget.AppCompatImageView trackText, androidx.appcompat.widget.AppCompatTextView trackSpace, android.widget.Space distanceLayout, android.widget.TextView headlineText, androidx.constraintlayout.widget.ConstraintLayout routeIcon, androidx.appcompat.widget.AppCompatImageView view8, androidx.appcompat.widget.AppCompatTextView view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fareText = fareText;
        this.statusIcon = statusIcon;
        this.headerLayout = headerLayout;
        this.trackText = trackText;
        this.trackSpace = trackSpace;
        this.distanceLayout = distanceLayout;
        this.headlineText = headlineText;
        this.routeIcon = routeIcon;
        this.view8 = view8;
        this.view9 = view9;
    }

    public abstract void setViewModel(@Nullable RouteDetailOutputSource outputSource);

    @Nullable
    public RouteDetailOutputSource getViewModel() {
        return outputSource;
    }

    @NonNull
    public static BaseRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseRouteDetailHeaderBinding>inflateInternal(inflater, R.layout.route_detail_segment_arrival_info, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseRouteDetailHeaderBinding>inflateInternal(inflater, R.layout.route_detail_segment_arrival_info, null, false, component);
    }

    public static BaseRouteDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRouteDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseRouteDetailHeaderBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_segment_arrival_info);
    }
}
