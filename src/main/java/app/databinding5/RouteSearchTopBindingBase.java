/*
 * Binds the fragment_route_search layout, which is the whole route search screen. It holds the
 * header, the station rows, the condition and settings area, a ComposeView and the search button.
 * Several fields are nested bindings rather than plain views: one for each station row and one for
 * each of the five setting buttons. Their own views and variables are reached through those
 * objects. The three view model variables are set through abstract setters and read back through
 * getters, and instances come from the inflate and bind entry points through ViewDataBinding.
 */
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
import androidx.appcompat.content.res.AppCompatResources;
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
    /**
     * Typed as the RouteSearchBindingBase2 binding, so the arrival row's views are reached through
     * it, for example arrivalStation.searchText, rather than directly on this class.
     */
    @NonNull
    public final RouteSearchBindingBase2 arrivalStation;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * The departure row is a RouteSearchViaStationBinding, and its station name is reached as
     * departureStation.stationName.
     */
    @NonNull
    public final RouteSearchViaStationBinding departureStation;

    @NonNull
    public final ConstraintLayout stationsLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout conditionLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatButton searchButton;

    /**
     * The five setting fields share one binding type. Each holds its own icon, labelFlow and
     * viewModel variables, independent of the others.
     */
    @NonNull
    public final RouteSearchSettingsBinding timetableSetting;

    @NonNull
    public final RouteSearchSettingsBinding transferHelpSetting;

    @NonNull
    public final RouteSearchSettingsBinding fareHelpSetting;

    @NonNull
    public final RouteSearchSettingsBinding passHelpSetting;

    @NonNull
    public final RouteSearchSettingsBinding transferGuideSetting;

    @NonNull
    public final ConstraintLayout settingsLayout;

    /**
     * A ComposeView placed in the layout. Its content is set by the code that uses this binding,
     * since nothing here calls setContent.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The via row uses the RouteSearchBindingBase type, which exposes the detail, arrival and time
     * buttons and icons.
     */
    @NonNull
    public final RouteSearchBindingBase viaStation;

    /**
     * Three Bindable view model fields. Each is null until its setter stores a value, and each
     * getter returns it as is.
     */
    @Bindable
    protected RouteSearchSettingsViewModel mSettingsViewModel;

    @Bindable
    protected RouteSearchViewModel mRouteSearchViewModel;

    @Bindable
    protected FavoriteRouteRegisterViewModel mFavoriteRouteRegisterViewModel;

    /**
     * Stores the 23 views and nested bindings passed by the concrete subclass. Each is final, so a
     * reference cannot be swapped after construction; _localFieldCount goes to ViewDataBinding.
     */
    protected RouteSearchTopBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RouteSearchBindingBase2 arrivalStation, Space topSpace, AppCompatImageView backButton, LinearLayout infoLayout, TextView primaryText, TextView secondaryText, RouteSearchViaStationBinding departureStation, ConstraintLayout stationsLayout, ConstraintLayout rootLayout, ConstraintLayout conditionLayout, ConstraintLayout headerLayout, ScrollView scrollView, AppCompatButton searchButton, RouteSearchSettingsBinding timetableSetting, RouteSearchSettingsBinding transferHelpSetting, RouteSearchSettingsBinding fareHelpSetting, RouteSearchSettingsBinding passHelpSetting, RouteSearchSettingsBinding transferGuideSetting, ConstraintLayout settingsLayout, ComposeView composeView, Space bottomSpace, AppCompatTextView titleText, RouteSearchBindingBase viaStation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalStation = arrivalStation;
        this.topSpace = topSpace;
        this.backButton = backButton;
        this.infoLayout = infoLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.departureStation = departureStation;
        this.stationsLayout = stationsLayout;
        this.rootLayout = rootLayout;
        this.conditionLayout = conditionLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.searchButton = searchButton;
        this.timetableSetting = timetableSetting;
        this.transferHelpSetting = transferHelpSetting;
        this.fareHelpSetting = fareHelpSetting;
        this.passHelpSetting = passHelpSetting;
        this.transferGuideSetting = transferGuideSetting;
        this.settingsLayout = settingsLayout;
        this.composeView = composeView;
        this.bottomSpace = bottomSpace;
        this.titleText = titleText;
        this.viaStation = viaStation;
    }

    /**
     * Abstract setter. The concrete subclass decides how the value is stored and whether it is
     * passed on to the nested bindings.
     */
    public abstract void setSettingsViewModel(@Nullable RouteSearchSettingsViewModel mSettingsViewModel);

    @Nullable
    public RouteSearchSettingsViewModel getSettingsViewModel() {
        return mSettingsViewModel;
    }

    public abstract void setFavoriteRouteRegisterViewModel(@Nullable FavoriteRouteRegisterViewModel mFavoriteRouteRegisterViewModel);

    @Nullable
    public FavoriteRouteRegisterViewModel getFavoriteRouteRegisterViewModel() {
        return mFavoriteRouteRegisterViewModel;
    }

    /**
     * The route search view model has the same type as the viewModel variable of the station row
     * bindings. This setter only covers the variable on this binding.
     */
    public abstract void setRouteSearchViewModel(@Nullable RouteSearchViewModel mRouteSearchViewModel);

    @Nullable
    public RouteSearchViewModel getRouteSearchViewModel() {
        return mRouteSearchViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component, which stays null unless the app
     * registered one.
     */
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

    /**
     * Inflates with no parent and without attaching. The caller, typically a fragment returning
     * getRoot(), places the tree.
     */
    @NonNull
    public static RouteSearchTopBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchTopBindingBase>inflateInternal(inflater, R.layout.fragment_route_search, null, false, component);
    }

    public static RouteSearchTopBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from fragment_route_search. The cast assumes that layout id
     * maps to a subclass of this type.
     */
    public static RouteSearchTopBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchTopBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_route_search);
    }
}
