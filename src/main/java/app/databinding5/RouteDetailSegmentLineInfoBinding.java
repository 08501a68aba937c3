/*
 * Holds the three text views of a segment's line-info block and the RouteDetailListSource that the
 * concrete subclass works from. Callers get the binding through inflate or bind, then set the
 * source with setSegmentViewModel. getSegmentViewModel returns whatever that setter last stored.
 */
package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.BR;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailListSource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_segment_line_info: its views and variables.
 */
public abstract class RouteDetailSegmentLineInfoBinding extends ViewDataBinding {
    /**
     * The three text views are assigned once in the constructor and never replaced.
     */
    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView2;

    /**
     * Null until the subclass's setSegmentViewModel runs; the getter returns it unchanged.
     */
    @Bindable
    protected RouteDetailListSource mSegmentViewModel;

    /**
     * The parameters list mboundView3 before mboundView2, and each assignment follows the
     * parameter name, so a subclass must pass the views in that same order.
     */
    protected RouteDetailSegmentLineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mboundView1, TextView mboundView3, TextView mboundView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView1 = mboundView1;
        this.mboundView3 = mboundView3;
        this.mboundView2 = mboundView2;
    }

    public abstract void setSegmentViewModel(@Nullable RouteDetailListSource mSegmentViewModel);

    @Nullable
    public RouteDetailListSource getSegmentViewModel() {
        return mSegmentViewModel;
    }

    @NonNull
    public static RouteDetailSegmentLineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands this layout id to the library's inflateInternal, which creates the views and returns
     * the binding object the library maps to that layout.
     */
    @NonNull
    public static RouteDetailSegmentLineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailSegmentLineInfoBinding>inflateInternal(inflater, R.layout.route_detail_segment_line_info, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailSegmentLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailSegmentLineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailSegmentLineInfoBinding>inflateInternal(inflater, R.layout.route_detail_segment_line_info, null, false, component);
    }

    public static RouteDetailSegmentLineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works on a view tree already inflated from route_detail_segment_line_info; the cast assumes
     * the library returned a binding for that layout.
     */
    public static RouteDetailSegmentLineInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailSegmentLineInfoBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_segment_line_info);
    }
}
