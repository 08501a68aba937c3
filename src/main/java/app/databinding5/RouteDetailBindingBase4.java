/*
 * Declares the data-binding view of route_detail_section_transfer_position: nine final view
 * references and one bindable RouteDetailViewModel2 variable. The static inflate and bind methods
 * create the instance through ViewDataBinding, and a concrete subclass implements setViewModel.
 * getViewModel then returns the field that the setter stored, or null before any set.
 */
package app.databinding5;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import com.google.android.material.tabs.TabLayout;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_detail_section_transfer_position: its views and variables.
 */
public abstract class RouteDetailBindingBase4 extends ViewDataBinding {
    /**
     * progressView, shownView and hiddenView are separate views in the same layout; showing or
     * hiding them is left to the bound implementation.
     */
    @NonNull
    public final AppCompatImageView progressView;

    @NonNull
    public final AppCompatImageView shownView;

    @NonNull
    public final ConstraintLayout hiddenView;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final AppCompatTextView headerTitle;

    @NonNull
    public final ConstraintLayout headerContainer;

    /**
     * Despite its name, tabLayout is a ConstraintLayout container; the material TabLayout widget
     * is tabBar.
     */
    @NonNull
    public final ConstraintLayout tabLayout;

    @NonNull
    public final TabLayout tabBar;

    /**
     * ViewPager2 host for the pages; on its own this binding does not connect pager to tabBar.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Null until the subclass's setViewModel runs; binding expressions in the layout read it.
     */
    @Bindable
    protected RouteDetailViewModel2 viewModel;

    /**
     * The super call must come first and _localFieldCount sizes the observer table in
     * ViewDataBinding. Each view is assigned once to a final field.
     */
    protected RouteDetailBindingBase4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView progressView, AppCompatImageView shownView, ConstraintLayout hiddenView, View headerDivider, AppCompatTextView headerTitle, ConstraintLayout headerContainer, ConstraintLayout tabLayout, TabLayout tabBar, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.shownView = shownView;
        this.hiddenView = hiddenView;
        this.headerDivider = headerDivider;
        this.headerTitle = headerTitle;
        this.headerContainer = headerContainer;
        this.tabLayout = tabLayout;
        this.tabBar = tabBar;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable RouteDetailViewModel2 viewModel);

    @Nullable
    public RouteDetailViewModel2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RouteDetailBindingBase4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates route_detail_section_transfer_position under root, attaching it when attachToRoot
     * is true, with the given component for custom adapters.
     */
    @NonNull
    public static RouteDetailBindingBase4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailBindingBase4>inflateInternal(inflater, R.layout.route_detail_section_transfer_position, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailBindingBase4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's layout_ attributes are dropped and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static RouteDetailBindingBase4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteDetailBindingBase4>inflateInternal(inflater, R.layout.route_detail_section_transfer_position, null, false, component);
    }

    public static RouteDetailBindingBase4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding over views that are already inflated; the layout id selects which binding
     * class ViewDataBinding creates.
     */
    public static RouteDetailBindingBase4 bind(@NonNull View view, @Nullable Object component) {
        return (RouteDetailBindingBase4) ViewDataBinding.bind(component, view, R.layout.route_detail_section_transfer_position);
    }
}
