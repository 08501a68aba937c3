/*
 * Exposes the RecyclerView of the route_point_search_type_item layout and creates bindings for
 * that layout. The bindings come either from a fresh inflation through
 * ViewDataBinding.inflateInternal or from an existing view through ViewDataBinding.bind. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent(), and the
 * one-argument inflate also supplies a null parent with attachToRoot false. No bindable variables
 * are declared here, so the binding only carries the view reference.
 */
package app.databinding2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_point_search_type_item: its views and variables.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
     * fields.
     */
    protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, R.layout.route_point_search_type_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, R.layout.route_point_search_type_item, null, false, component);
    }

    public static RecyclerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells ViewDataBinding which layout the view is expected to
        // come from.
        return (RecyclerBindingBase) ViewDataBinding.bind(component, view, R.layout.route_point_search_type_item);
    }
}
