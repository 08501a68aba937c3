/*
 * Binding type for the item_candidate_nearest_route_point layout, holding five views and four
 * bindable variables: a label string, an icon drawable, a RoutePoint and a
 * CandidateRoutePointViewModel. Callers inflate or bind it, then set the variables. Each abstract
 * setter is implemented by a concrete subclass, which turns the stored values into view state. The
 * getters only echo the last stored value, so they return null until the matching setter has run.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_candidate_nearest_route_point: its views and variables.
 */
public abstract class MenuButtonBinding extends ViewDataBinding {
    /**
     * The views are final and assigned once in the constructor. labelText and nameText share the
     * TextView type.
     */
    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View pointDivider;

    /**
     * The four bindable fields are protected so the concrete setters can store into them. The
     * getters below read them back unchanged.
     */
    @Bindable
    protected String label;

    @Bindable
    protected Drawable icon;

    @Bindable
    protected RoutePoint routePoint;

    @Bindable
    protected CandidateRoutePointViewModel viewModel;

    /**
     * The views are stored in parameter order. labelText and nameText are both TextViews, so
     * swapping them in a subclass would compile yet bind each field to the other view.
     */
    protected MenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, ImageView iconImage, ConstraintLayout rootLayout, TextView nameText, View pointDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.pointDivider = pointDivider;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    /**
     * The RoutePoint and the view model are independent variables. Setting one does not touch the
     * other, so callers that need both must call both setters.
     */
    public abstract void setRoutePoint(@Nullable RoutePoint routePoint);

    @Nullable
    public RoutePoint getRoutePoint() {
        return routePoint;
    }

    public abstract void setViewModel(@Nullable CandidateRoutePointViewModel viewModel);

    @Nullable
    public CandidateRoutePointViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MenuButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root, if given, only provides layout parameters.
        return ViewDataBinding.<MenuButtonBinding>inflateInternal(inflater, R.layout.item_candidate_nearest_route_point, root, attachToRoot, component);
    }

    @NonNull
    public static MenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller, typically a list adapter, must add the returned view
        // itself.
        return ViewDataBinding.<MenuButtonBinding>inflateInternal(inflater, R.layout.item_candidate_nearest_route_point, null, false, component);
    }

    public static MenuButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view. The cast assumes that view was inflated from
        // item_candidate_nearest_route_point.
        return (MenuButtonBinding) ViewDataBinding.bind(component, view, R.layout.item_candidate_nearest_route_point);
    }
}
