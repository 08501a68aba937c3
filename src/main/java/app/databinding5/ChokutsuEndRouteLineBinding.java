/*
 * Binds the route_detail_chokutsu_end_route_line layout, which has a container, a colour view and
 * a line icon, to one RouteDetailToStationViewModel. The static inflate overloads create the
 * layout and the bind overloads wrap an existing root view. All of them go through ViewDataBinding
 * with the default component unless one is given. The view model field is left to the subclass's
 * setViewModel, and getViewModel returns it unchanged.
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
import bindingconstants.BindingVariables;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailToStationViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_chokutsu_end_route_line: its views and variables.
 */
public abstract class ChokutsuEndRouteLineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View colorView;

    @NonNull
    public final AppCompatImageView lineIcon;

    /**
     * Never assigned in this class, so getViewModel returns null until a subclass has stored a
     * value here.
     */
    @Bindable
    protected RouteDetailToStationViewModel viewModel;

    protected ChokutsuEndRouteLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, View colorView, AppCompatImageView lineIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.colorView = colorView;
        this.lineIcon = lineIcon;
    }

    /**
     * Abstract, and it accepts null; what the views show for a null model depends on the subclass.
     */
    public abstract void setViewModel(@Nullable RouteDetailToStationViewModel viewModel);

    @Nullable
    public RouteDetailToStationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ChokutsuEndRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows LayoutInflater rules: the inflated view is added to root only when root is non-null
     * and attachToRoot is true. A non-null root still supplies layout params when attachToRoot is
     * false.
     */
    @NonNull
    public static ChokutsuEndRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChokutsuEndRouteLineBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_end_route_line, root, attachToRoot, component);
    }

    @NonNull
    public static ChokutsuEndRouteLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root itself.
     */
    @NonNull
    public static ChokutsuEndRouteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChokutsuEndRouteLineBinding>inflateInternal(inflater, R.layout.route_detail_chokutsu_end_route_line, null, false, component);
    }

    public static ChokutsuEndRouteLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of route_detail_chokutsu_end_route_line; the binding
     * looked up or created for it is cast to this type.
     */
    public static ChokutsuEndRouteLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChokutsuEndRouteLineBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_chokutsu_end_route_line);
    }
}
