/*
 * Lets layouts that include the via-station section set its RouteDetailViaListViewModel under
 * either of two names. setViaListModel only forwards to the abstract setViewModel, which the
 * concrete subclass implements, so both names end in the same place.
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
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;

/**
 * Binding of route_detail_via_station_section (the open/close row of a segment's via-station list), as the including layouts see it; the views and the bound
 * implementation sit in its subclasses.
 */
public abstract class RouteDetailViaStationSectionBinding extends ViewDataBinding {
    protected RouteDetailViaStationSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * No getter is declared here, so callers holding this type can set the model but cannot read
     * it back.
     */
    public abstract void setViewModel(@Nullable RouteDetailViaListViewModel viewModel);

    /**
     * Calling setViaListModel and then setViewModel with different models leaves the second one
     * set, because both write through the same method.
     */
    public void setViaListModel(@Nullable RouteDetailViaListViewModel model) {
        setViewModel(model);
    }

    @NonNull
    public static RouteDetailViaStationSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailViaStationSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailViaStationSectionBinding>inflateInternal(inflater, R.layout.route_detail_via_station_section, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailViaStationSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument inflate with a null root and attachToRoot false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailViaStationSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view tree inflated from route_detail_via_station_section.
     */
    public static RouteDetailViaStationSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailViaStationSectionBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_via_station_section);
    }
}
