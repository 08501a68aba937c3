/*
 * Binds route_detail_route_line on top of RouteDetailRouteLineBinding, exposing a
 * ConstraintLayout, a line View and an icon, plus one RouteDetailLineSource variable. A concrete
 * subclass implements setViewModel, and getViewModel reads the stored field back. The static
 * inflate and bind overloads funnel into two ViewDataBinding entry points that take an explicit
 * binding component, with the shorter forms filling in DataBindingUtil's default component.
 */
package app.databinding5;

import androidx.databinding.adapters.Converters;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineSource;
import resources.BindingVariables;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_route_line: its views and variables.
 */
public abstract class ArrivalInfoBinding extends RouteDetailRouteLineBinding {
    @NonNull
    public final ConstraintLayout lineLayout;

    @NonNull
    public final View lineView;

    @NonNull
    public final AppCompatImageView lineIcon;

    @Bindable
    protected RouteDetailLineSource mViewModel;

    protected ArrivalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout lineLayout, View lineView, AppCompatImageView lineIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineLayout = lineLayout;
        this.lineView = lineView;
        this.lineIcon = lineIcon;
    }

    /**
     * Implemented by the concrete binding; getViewModel sees a new value only once that
     * implementation writes mViewModel.
     */
    public abstract void setViewModel(@Nullable RouteDetailLineSource mViewModel);

    @Nullable
    public RouteDetailLineSource getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ArrivalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, which is
        // null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArrivalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the two-argument form below, and the layout id is
        // fixed, so the result always belongs to route_detail_route_line.
        return ViewDataBinding.<ArrivalInfoBinding>inflateInternal(inflater, R.layout.route_detail_route_line, root, attachToRoot, component);
    }

    @NonNull
    public static ArrivalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArrivalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the root view gets
        // no parent layout params.
        return ViewDataBinding.<ArrivalInfoBinding>inflateInternal(inflater, R.layout.route_detail_route_line, null, false, component);
    }

    public static ArrivalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArrivalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout id
        // tells it which binding class to build for the view.
        return (ArrivalInfoBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_route_line);
    }
}
