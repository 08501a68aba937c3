/*
 * Declares the binding for the route detail icon layout, exposing its icon image and divider view,
 * and inflates that layout through the base class's inflateInternal.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class RouteDetailIconBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final View divider;

    /**
     * localFieldCount tells the base class how many observable slots the concrete subclass uses.
     */
    protected RouteDetailIconBinding(
        Object component,
        View root,
        int localFieldCount,
        AppCompatImageView icon,
        View divider
    ) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
    }
    /**
     * Delegates to the four-argument overload with a null component.
     */
    @NonNull
    public static RouteDetailIconBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            root,
            attachToRoot,
            null
        );
    }

    /**
     * inflateInternal inflates LayoutIds.route_detail_icon into root, attaching it only if
     * attachToRoot is true, and returns its binding cast to this type; a binding of another class
     * would fail the cast.
     */
    @NonNull
    public static RouteDetailIconBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return (RouteDetailIconBinding) inflateInternal(
            inflater,
            LayoutIds.route_detail_icon,
            root,
            attachToRoot,
            component
        );
    }
}
