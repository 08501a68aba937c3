/*
 * Binding type for the route_point_no_station_item layout, exposing one TextView and no bindable
 * variables, so any text is set directly on itemTitle by the caller. Instances come from inflate,
 * for a new view tree, or from bind, for an existing one. Overloads that omit the component
 * argument fall back to DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_point_no_station_item: its views and variables.
 */
public abstract class ItemTitleBindingBase extends ViewDataBinding {
    /**
     * No bindable variable feeds this view, so nothing in this class updates its text. Writes to
     * it must go through the view itself.
     */
    @NonNull
    public final TextView itemTitle;

    /**
     * The base class gets the component, root and local field count untouched. The title view is
     * stored once.
     */
    protected ItemTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTitle = itemTitle;
    }

    @NonNull
    public static ItemTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the item is added to root. Otherwise root, when non-null,
        // only supplies layout parameters.
        return ViewDataBinding.<ItemTitleBindingBase>inflateInternal(inflater, R.layout.route_point_no_station_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTitleBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, which suits callers such as list adapters that add the view
        // themselves.
        return ViewDataBinding.<ItemTitleBindingBase>inflateInternal(inflater, R.layout.route_point_no_station_item, null, false, component);
    }

    public static ItemTitleBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTitleBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view. The cast only holds if that view was inflated from
        // route_point_no_station_item.
        return (ItemTitleBindingBase) ViewDataBinding.bind(component, view, R.layout.route_point_no_station_item);
    }
}
