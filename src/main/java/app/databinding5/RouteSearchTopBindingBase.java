package app.databinding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.common.listener.BindingClickListener;
import candidateRoutePointViewModel.ContextCompatHelper;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewConfig;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel;
import jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel;
import kotlinx.coroutines.flow.StateFlow;
import resources.BindingVariables;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of fragment_route_search: its views and variables.
 */
public abstract class RouteSearchTopBindingBase extends ViewDataBinding {
    @NonNull
    public final RouteSearchBindingBase2 topSpace;

    @NonNull
    public final Space backButton;

    @NonNull
    public final AppCompatImageView conditionLayout;

    @NonNull
    public final LinearLayout primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView infoLayout;

    @NonNull
    public final RouteSearchViaStationBinding rootLayout;

    @NonNull
    public final ConstraintLayout stationsLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout searchButton;

    @NonNull
    public final ConstraintLayout settingsLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatButton departureStation;

    @NonNull
    public final RouteSearchSettingsBinding viaStation;

    @NonNull
    public final RouteSearchSettingsBinding arrivalStation;

    @NonNull
    public final RouteSearchSettingsBinding fareHelpSetting;

    @NonNull
    public final RouteSearchSettingsBinding transferHelpSetting;

    @NonNull
    public final RouteSearchSettingsBinding passHelpSetting;

    @NonNull
    public final ConstraintLayout timetableSetting;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RouteSearchBindingBase transferGuideSetting;

    @Bindable
    protected RouteSearchSettingsViewModel mSettingsViewModel;

    @Bindable
    protected RouteSearchViewModel mRouteSearchViewModel;

    protected RouteSearchTopBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RouteSearchBindingBase2 topSpace, Space backButton, AppCompatImageView conditionLayout, LinearLayout primaryText, TextView secondaryText, TextView infoLayout, RouteSearchViaStationBinding rootLayout, ConstraintLayout stationsLayout, ConstraintLayout headerLayout, ConstraintLayout searchButton, ConstraintLayout settingsLayout, ScrollView scrollView, AppCompatButton departureStation, RouteSearchSettingsBinding viaStation, RouteSearchSettingsBinding arrivalStation, RouteSearchSettingsBinding fareHelpSetting, RouteSearchSettingsBinding transferHelpSetting, RouteSearchSettingsBinding passHelpSetting, ConstraintLayout timetableSetting, ComposeView composeView, Space bottomSpace, AppCompatTextView titleText, RouteSearchBindingBase transferGuideSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpace = topSpace;
        this.backButton = backButton;
        this.conditionLayout = conditionLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.stationsLayout = stationsLayout;
        this.headerLayout = headerLayout;
        this.searchButton = searchButton;
        this.settingsLayout = settingsLayout;
        this.scrollView = scrollView;
        this.departureStation = departureStation;
        this.viaStation = viaStation;
        this.arrivalStation = arrivalStation;
        this.fareHelpSetting = fareHelpSetting;
        this.transferHelpSetting = transferHelpSetting;
        this.passHelpSetting = passHelpSetting;
        this.timetableSetting = timetableSetting;
        this.composeView = composeView;
        this.bottomSpace = bottomSpace;
        this.titleText = titleText;
        this.transferGuideSetting = transferGuideSetting;
    }

    public abstract void setSettingsViewModel(@Nullable RouteSearchSettingsViewModel mSettingsViewModel);

    @Nullable
    public RouteSearchSettingsViewModel getSettingsViewModel() {
        return mSettingsViewModel;
    }

    public abstract void setRouteSearchViewModel(@Nullable RouteSearchViewModel mRouteSearchViewModel);

    @Nullable
    public RouteSearchViewModel getRouteSearchViewModel() {
        return mRouteSearchViewModel;
    }

    @NonNull
    public static RouteSearchTopBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchTopBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchTopBindingBase>inflateInternal(inflater, R.layout.fragment_route_search, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchTopBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchTopBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchTopBindingBase>inflateInternal(inflater, R.layout.fragment_route_search, null, false, component);
    }

    public static RouteSearchTopBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteSearchTopBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchTopBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_route_search);
    }
}
