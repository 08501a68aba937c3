/*
 * Gives typed access to the views of the layout_route_search_via_station layout and to one
 * RouteSearchViewModel variable. Callers get an instance in one of two ways: inflate the layout
 * through a static inflate overload, or attach to a view that is already inflated through bind.
 * Both ways end in ViewDataBinding, which builds the concrete subclass, and that subclass's
 * constructor fills the final view fields. The view model then goes in through the abstract
 * setViewModel and comes back out through getViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import app.res.BindingVariables;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of layout_route_search_via_station: its views and variables.
 */
public abstract class RouteSearchBindingBase extends ViewDataBinding {
    @NonNull
    public final Button detailButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView time2IconTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView timeIconTop;

    @NonNull
    public final Button arrivalButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button time2BtnTop;

    @NonNull
    public final Button timeBtnTop;

    /**
     * Bindable backing field for the view model. It is protected so the concrete subclass can
     * write it, and it stays null until a value is stored there; getViewModel returns it as is.
     */
    @Bindable
    protected RouteSearchViewModel viewModel;

    /**
     * Only stores the views it is given. The caller on the inflate or bind path locates them, and
     * _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from it.
     */
    protected RouteSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button detailButton, androidx.appcompat.widget.AppCompatImageView time2IconTop, androidx.appcompat.widget.AppCompatImageView timeIconTop, Button arrivalButton, ConstraintLayout rootLayout, Button time2BtnTop, Button timeBtnTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailButton = detailButton;
        this.time2IconTop = time2IconTop;
        this.timeIconTop = timeIconTop;
        this.arrivalButton = arrivalButton;
        this.rootLayout = rootLayout;
        this.time2BtnTop = time2BtnTop;
        this.timeBtnTop = timeBtnTop;
    }

    /**
     * Abstract: the concrete subclass decides how the value is stored and when the views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable RouteSearchViewModel viewModel);

    @Nullable
    public RouteSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app registered one, so
     * adapters are resolved without a custom component.
     */
    @NonNull
    public static RouteSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot follow LayoutInflater.inflate: a non-null root supplies layout
     * parameters, and true also adds the inflated tree to it.
     */
    @NonNull
    public static RouteSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchBindingBase>inflateInternal(inflater, R.layout.layout_route_search_via_station, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree gets no container layout parameters and stays detached
     * until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static RouteSearchBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchBindingBase>inflateInternal(inflater, R.layout.layout_route_search_via_station, null, false, component);
    }

    public static RouteSearchBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout rather than inflating one. The cast relies
     * on the layout id mapping to a subclass of this class.
     */
    public static RouteSearchBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchBindingBase) ViewDataBinding.bind(component, view, R.layout.layout_route_search_via_station);
    }
}
