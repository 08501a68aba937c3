/*
 * Gives typed access to the image and the label of the item_route_search_navigation_tab layout,
 * and makes instances either by inflating that layout or by wrapping a view already inflated from
 * it. Each shorter inflate or bind overload fills in DataBindingUtil's default component and
 * forwards to a longer one, so every path ends in ViewDataBinding. There are no bindable
 * variables, so after creation callers set the image and text directly through the two public
 * fields.
 */
package app.databinding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import app.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of item_route_search_navigation_tab: its views and variables.
 */
public abstract class IconTextBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconTextImage;

    @NonNull
    public final AppCompatTextView iconTextLabel;

    /**
     * The component, root view and local field count go to ViewDataBinding first. The two view
     * references are final and assigned only here, so a binding always points at the views of the
     * one layout it was made from.
     */
    protected IconTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconTextImage, AppCompatTextView iconTextLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextImage = iconTextImage;
        this.iconTextLabel = iconTextLabel;
    }

    @NonNull
    public static IconTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters and the caller adds the view later, as a list adapter would.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IconTextBindingBase>inflateInternal(inflater, R.layout.item_route_search_navigation_tab, root, attachToRoot, component);
    }

    @NonNull
    public static IconTextBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // parent until the caller adds it to one.
        return ViewDataBinding.<IconTextBindingBase>inflateInternal(inflater, R.layout.item_route_search_navigation_tab, null, false, component);
    }

    public static IconTextBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IconTextBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_route_search_navigation_tab inflation.
        // A view from any other layout cannot be bound as this type.
        return (IconTextBindingBase) ViewDataBinding.bind(component, view, R.layout.item_route_search_navigation_tab);
    }
}
