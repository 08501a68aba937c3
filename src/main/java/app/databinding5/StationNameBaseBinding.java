/*
 * Abstract data-binding base for item_route_point_station_info_inner_tab, holding its constraint
 * layout and its name text view. The inflate overloads without a component use DataBindingUtil's
 * default one and forward to the full overload. bind wraps a view already inflated from this
 * layout. Both paths call into ViewDataBinding with this layout's id, and a concrete subclass
 * hands over the two views through the constructor.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of item_route_point_station_info_inner_tab: a tab of the route station-info pager with
 * the station-info kind's name.
 */
public abstract class StationNameBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout stationLayout;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Both views stay fixed for the binding's life. They are assigned by position, so the subclass
     * must pass the layout first and the text view second.
     */
    protected StationNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout stationLayout, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationLayout = stationLayout;
        this.nameText = nameText;
    }

    @NonNull
    public static StationNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StationNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StationNameBaseBinding>inflateInternal(inflater, R.layout.item_route_point_station_info_inner_tab, root, attachToRoot, component);
    }

    @NonNull
    public static StationNameBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StationNameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tab view is created detached and without parent
        // layout params.
        return ViewDataBinding.<StationNameBaseBinding>inflateInternal(inflater, R.layout.item_route_point_station_info_inner_tab, null, false, component);
    }

    public static StationNameBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StationNameBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so only a view inflated from
        // item_route_point_station_info_inner_tab should be passed in.
        return (StationNameBaseBinding) ViewDataBinding.bind(component, view, R.layout.item_route_point_station_info_inner_tab);
    }
}
