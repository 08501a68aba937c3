/*
 * Binds one station row of the price breakdown with two variables: the station name as a String
 * and an int for the line view's visibility. Callers inflate or bind the row, then call setName
 * and setLineVisibility, which the concrete subclass implements. The getters read back the
 * protected fields those setters write.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of item_price_breakdown_route_point: a station of the price breakdown, with the line
 * drawn below it.
 */
public abstract class RoutePointItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View lineView;

    /**
     * Null until setName runs.
     */
    @Bindable
    protected String name;
    /**
     * Being a primitive int, it reads as 0 before setLineVisibility is called, never null; a
     * caller that needs another starting value must set it explicitly.
     */
    @Bindable
    protected int lineVisibility;

    /**
     * Only two views are tracked here, and the name text view and the line view are each assigned
     * once and never reassigned.
     */
    protected RoutePointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.lineView = lineView;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return name;
    }

    /**
     * Takes a plain int, and this class does not check the value against any fixed set.
     */
    public abstract void setLineVisibility(int lineVisibility);

    public int getLineVisibility() {
        return lineVisibility;
    }

    @NonNull
    public static RoutePointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoutePointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoutePointItemBinding>inflateInternal(inflater, R.layout.item_price_breakdown_route_point, root, attachToRoot, component);
    }

    @NonNull
    public static RoutePointItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoutePointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RoutePointItemBinding>inflateInternal(inflater, R.layout.item_price_breakdown_route_point, null, false, component);
    }

    public static RoutePointItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RoutePointItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RoutePointItemBinding) ViewDataBinding.bind(component, view, R.layout.item_price_breakdown_route_point);
    }
}
