/*
 * Holds the views of fragment_station_info_pager (among them a toolbar, a header, a TabLayout and
 * a ViewPager2) together with the StationInfoPagerViewModel the layout binds. Instances come from
 * the static inflate and bind methods, which all use that layout id. The three-argument and
 * one-argument inflate forms add DataBindingUtil's default component. The model is read through
 * getModel and written only through the abstract setModel, so the concrete subclass decides how a
 * new model reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;
import androidx.databinding.Bindable;
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel;

/**
 * Binding of fragment_station_info_pager: its views.
 */
public abstract class AbstractStationInfoPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton primaryButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView toolbarTitleText;

    @NonNull
    public final android.widget.LinearLayout statusLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subTitleText;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton secondaryButton;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final android.widget.Toolbar toolbar;

    @Bindable
    protected StationInfoPagerViewModel model;

    /**
     * Takes all thirteen views in the order the fields are declared. Each must come from the same
     * inflated layout, because the fields are final and cannot be swapped later.
     */
    protected AbstractStationInfoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton primaryButton, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView toolbarTitleText, android.widget.LinearLayout statusLayout, androidx.appcompat.widget.AppCompatImageView headerImage, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView titleText, android.widget.TextView subTitleText, android.widget.LinearLayout infoLayout, androidx.appcompat.widget.AppCompatImageButton secondaryButton, androidx.viewpager2.widget.ViewPager2 viewPager, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.statusLayout = statusLayout;
        this.headerImage = headerImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.infoLayout = infoLayout;
        this.secondaryButton = secondaryButton;
        this.viewPager = viewPager;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the concrete binding decides how the model is stored and when the views refresh.
     * The annotation allows null.
     */
    public abstract void setModel(@Nullable StationInfoPagerViewModel model);

    @Nullable
    public StationInfoPagerViewModel getModel() {
        // Returns whatever the field holds, which is null until something assigns it.
        return model;
    }

    @NonNull
    public static AbstractStationInfoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractStationInfoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AbstractStationInfoPagerBinding>inflateInternal(inflater, R.layout.fragment_station_info_pager, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractStationInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractStationInfoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and the caller attaches it.
        return ViewDataBinding.<AbstractStationInfoPagerBinding>inflateInternal(inflater, R.layout.fragment_station_info_pager, null, false, component);
    }

    public static AbstractStationInfoPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractStationInfoPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_station_info_pager. A view of
        // another layout resolves to another binding class.
        return (AbstractStationInfoPagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_station_info_pager);
    }
}
