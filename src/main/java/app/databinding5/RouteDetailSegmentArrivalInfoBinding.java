/*
 * Exposes the arrival-info header as a binding whose single model, a RouteDetailOutputSource, can
 * be supplied under several variable names. setSegmentViewModel, setSegmentModel and
 * setSummaryViewModel all forward to the abstract setViewModel, so each including layout can pass
 * its own variable and the header still holds one source. The via-list model is kept separately in
 * this class, and property observers are told when it changes.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;
import androidx.databinding.Bindable;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailOutputSource;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;

/**
 * Binding of route_detail_segment_arrival_info as the layouts that include it see it: its variable
 * (the segment's arrival output) and the static inflate/bind methods. The views and the bound
 * implementation sit in its subclasses.
 */
public abstract class RouteDetailSegmentArrivalInfoBinding extends ViewDataBinding {

    /**
     * Only passes the binding component, the root view and the observed-field count to the
     * superclass; no views are stored here.
     */
    protected RouteDetailSegmentArrivalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Both the setter and the getter are left to the subclass, so the model is stored there and
     * not in this class.
     */
    public abstract void setViewModel(@Nullable RouteDetailOutputSource viewModel);

    @Nullable
    public abstract RouteDetailOutputSource getViewModel();

    /**
     * Written only through setViaListViewModel and null until then.
     */
    @Bindable
    protected RouteDetailViaListViewModel mViaListViewModel;

    /** The segment whose arrival this header shows. */
    public void setSegmentViewModel(@Nullable RouteDetailOutputSource segmentViewModel) {
        // All three aliases write the same model, so when a layout sets more than one of them the
        // last call wins. For example, setting a segment and then a summary leaves the summary in
        // place.
        setViewModel(segmentViewModel);
    }

    /** The departure station of a segment (named segmentModel by the layouts that include this one). */
    public void setSegmentModel(@Nullable RouteDetailOutputSource segmentModel) {
        setViewModel(segmentModel);
    }

    /** The arrival station of the line whose arrival this header shows. */
    public void setSummaryViewModel(@Nullable RouteDetailOutputSource summaryViewModel) {
        setViewModel(summaryViewModel);
    }

    /** The via-station list of the segment (the header shows none of it itself). */
    public void setViaListViewModel(@Nullable RouteDetailViaListViewModel viaListViewModel) {
        // The field is stored first, so observers notified on the next line already read the new
        // value through getViaListViewModel.
        this.mViaListViewModel = viaListViewModel;
        notifyPropertyChanged(jp.co.evvario.BR.viaListViewModel);
    }

    @Nullable
    public RouteDetailViaListViewModel getViaListViewModel() {
        return mViaListViewModel;
    }

    @NonNull
    public static RouteDetailSegmentArrivalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailSegmentArrivalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailSegmentArrivalInfoBinding>inflateInternal(inflater, R.layout.route_detail_segment_arrival_info, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailSegmentArrivalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and attachToRoot false, so the returned root view is not added to any
        // parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailSegmentArrivalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailSegmentArrivalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailSegmentArrivalInfoBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_segment_arrival_info);
    }
}
