/*
 * Holds typed references to the main screen's views and the bound view model, for a subclass to
 * fill in. One of these references is the binding of an included navigation bar layout. The
 * protected constructor receives each view already found by the subclass and stores it in a final
 * field, so the fields are set once and never change. setModel is abstract, so the subclass
 * decides how a new model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentlayout;
    /**
     * This is a child binding, not a view: the included layout keeps its own binding, which is
     * reached through this field.
     */
    @NonNull
    public final app.databinding.AbstractAlertBinding includedNavigationBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomlayout;
    @NonNull
    public final jp.co.evvario.jreastapp.commuter.main.MainViewPager viewPager;
    @NonNull
    public final android.view.View removeOverlay;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View removeOverlay2;
    // variables
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.main.MainViewModel model;

    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton menuButton
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentlayout
        , app.databinding.AbstractAlertBinding includedNavigationBar
        , androidx.constraintlayout.widget.ConstraintLayout bottomlayout
        , jp.co.evvario.jreastapp.commuter.main.MainViewPager viewPager
        , android.view.View removeOverlay
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View removeOverlay2
    ) {
        // The base class keeps the root view and the number of observed fields that the subclass
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.coordinatorLayout = coordinatorLayout;
        this.contentlayout = contentlayout;
        this.includedNavigationBar = includedNavigationBar;
        this.bottomlayout = bottomlayout;
        this.viewPager = viewPager;
        this.removeOverlay = removeOverlay;
        this.tabLayout = tabLayout;
        this.removeOverlay2 = removeOverlay2;
    }

    /**
     * Left to the subclass, which stores the model and schedules the views it affects.
     */
    public abstract void setModel(@Nullable jp.co.evvario.jreastapp.commuter.main.MainViewModel model);

}
