/*
 * Gives typed access to the views of one exit row and to its station-info variable. A caller gets
 * an instance from inflate, which creates the view tree from the layout, or from bind, which wraps
 * a view tree that already exists. A concrete subclass fills the final view fields through the
 * constructor and implements setViewModel. The caller then hands over a StationInfoViewModel
 * through that setter, and getViewModel reads it back.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel;

/**
 * Binding of route_detail_route_point_exit_item: its views and its station-info variable.
 */
public abstract class RouteDetailRoutePointExitItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes, so it refers to the
     * same view for the life of the binding.
     */
    @NonNull
    public final TextView gateNumberText;

    @NonNull
    public final TextView gateSeparatorText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final Space gateSeparatorSpace;

    @NonNull
    public final AppCompatImageButton actionButton;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected StationInfoViewModel viewModel;

    /**
     * _localFieldCount goes straight to the superclass, which uses it to size the set of
     * observable fields it watches; the view arguments are stored exactly as given, so their order
     * must match the parameter names.
     */
    protected RouteDetailRoutePointExitItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gateNumberText, TextView gateSeparatorText, ConstraintLayout rootLayout, ConstraintLayout infoLayout, TextView noteText, View bottomDivider, Space gateSeparatorSpace, AppCompatImageButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gateNumberText = gateNumberText;
        this.gateSeparatorText = gateSeparatorText;
        this.rootLayout = rootLayout;
        this.infoLayout = infoLayout;
        this.noteText = noteText;
        this.bottomDivider = bottomDivider;
        this.gateSeparatorSpace = gateSeparatorSpace;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable StationInfoViewModel viewModel);

    @Nullable
    public StationInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true and a non-null root, the new row is added to root at once; otherwise
     * root only supplies layout parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static RouteDetailRoutePointExitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailRoutePointExitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailRoutePointExitItemBinding>inflateInternal(inflater, R.layout.route_detail_route_point_exit_item, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailRoutePointExitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailRoutePointExitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailRoutePointExitItemBinding>inflateInternal(inflater, R.layout.route_detail_route_point_exit_item, null, false, component);
    }

    /**
     * The view must come from route_detail_route_point_exit_item, because the result is cast to
     * this binding type.
     */
    public static RouteDetailRoutePointExitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailRoutePointExitItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailRoutePointExitItemBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_route_point_exit_item);
    }
}
