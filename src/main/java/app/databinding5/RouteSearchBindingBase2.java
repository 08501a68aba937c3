/*
 * Wraps the layout_route_search_arrival_station layout. It exposes a label, a text view and a
 * spacer, and it holds one RouteSearchViewModel variable. An instance comes either from inflating
 * the layout through inflate or from attaching to existing views through bind, and both paths go
 * through ViewDataBinding. The variable is written through the abstract setViewModel and read
 * through getViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.common.listener.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;
import resources.BindingVariables;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of layout_route_search_arrival_station: its views and variables.
 */
public abstract class RouteSearchBindingBase2 extends ViewDataBinding {
    /**
     * Final and non-null once constructed; the concrete subclass passes the view found in the
     * inflated tree.
     */
    @NonNull
    public final TextView searchText;

    @NonNull
    public final Space searchSpace;

    @NonNull
    public final TextView searchLabel;

    /**
     * Bindable field for the view model. It is null until a value is stored, and getViewModel
     * returns it without any fallback.
     */
    @Bindable
    protected RouteSearchViewModel viewModel;

    /**
     * The three views are assigned in parameter order, and _localFieldCount is passed on to
     * ViewDataBinding for its observer bookkeeping.
     */
    protected RouteSearchBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, TextView searchText, Space searchSpace, TextView searchLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
        this.searchSpace = searchSpace;
        this.searchLabel = searchLabel;
    }

    /**
     * Abstract, so each concrete subclass supplies the storing and rebinding behaviour for this
     * variable.
     */
    public abstract void setViewModel(@Nullable RouteSearchViewModel viewModel);

    @Nullable
    public RouteSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless one was set
     * app-wide.
     */
    @NonNull
    public static RouteSearchBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchBindingBase2>inflateInternal(inflater, R.layout.layout_route_search_arrival_station, root, attachToRoot, component);
    }

    /**
     * This overload has no parent: it passes null and false, so the caller attaches getRoot()
     * itself.
     */
    @NonNull
    public static RouteSearchBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchBindingBase2>inflateInternal(inflater, R.layout.layout_route_search_arrival_station, null, false, component);
    }

    public static RouteSearchBindingBase2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view whose layout is layout_route_search_arrival_station. The result of
     * ViewDataBinding.bind is cast to this type.
     */
    public static RouteSearchBindingBase2 bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchBindingBase2) ViewDataBinding.bind(component, view, R.layout.layout_route_search_arrival_station);
    }
}
