/*
 * Binds the fragment_route_search_results layout to two variables, a
 * FavoriteRouteRegisterViewModel and a SkewScrollRecyclerViewModel. The layout has a toolbar with
 * close, save and clear controls, a tab layout, a fragment container inside a frame, and title and
 * message text areas. Both variables are set only through the abstract setters at the end, and no
 * getters are declared here, so reading them back goes through the protected fields. The static
 * inflate overloads create the layout and the bind overloads wrap an existing root, all through
 * ViewDataBinding with the default component unless one is passed.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import app.common.listener.BindingClickListener;
import com.google.android.material.tabs.TabLayout;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel;
import resources.BindingVariables;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of fragment_route_search_results: its views and variables.
 */
public abstract class FavoriteRouteRegisterBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;

    /**
     * saveButton is an AppCompatImageView, unlike closeButton and clearButton, which are
     * AppCompatImageButton.
     */
    @NonNull
    public final AppCompatImageView saveButton;

    @NonNull
    public final ConstraintLayout routeCountLayout;

    @NonNull
    public final AppCompatImageView favoriteHeaderIcon;

    @NonNull
    public final ConstraintLayout favoriteHeaderLayout;

    /**
     * A material TabLayout. The tabDivider after it is a bare View with no subclass type.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View tabDivider;

    @NonNull
    public final AppCompatImageButton clearButton;

    @NonNull
    public final ConstraintLayout controlLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Being a FragmentContainerView, it can receive a fragment through a FragmentManager
     * transaction that targets its view id.
     */
    @NonNull
    public final FragmentContainerView favoriteFragmentContainer;

    @NonNull
    public final FrameLayout favoriteFragmentFrame;

    @NonNull
    public final AppCompatTextView favoriteMessageText;

    @NonNull
    public final AppCompatTextView favoriteMessageSubText;

    @NonNull
    public final ConstraintLayout favoriteMessageLayout;

    @NonNull
    public final AppCompatTextView favoriteSubtitleText;

    @NonNull
    public final AppCompatTextView favoriteTitleText;

    @NonNull
    public final ConstraintLayout favoriteTitleLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * favoriteViewModel and viewModel are separate variables of unrelated types. Neither is
     * assigned in this class, so both stay null until a subclass setter stores a value.
     */
    @Bindable
    protected FavoriteRouteRegisterViewModel favoriteViewModel;

    @Bindable
    protected SkewScrollRecyclerViewModel viewModel;

    /**
     * Sends the component, root view and local field count to ViewDataBinding, then stores all
     * nineteen view references in parameter order; each is final and fixed from here on.
     */
    protected FavoriteRouteRegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, AppCompatImageView saveButton, ConstraintLayout routeCountLayout, AppCompatImageView favoriteHeaderIcon, ConstraintLayout favoriteHeaderLayout, TabLayout tabLayout, View tabDivider, AppCompatImageButton clearButton, ConstraintLayout controlLayout, ConstraintLayout rootLayout, FragmentContainerView favoriteFragmentContainer, FrameLayout favoriteFragmentFrame, AppCompatTextView favoriteMessageText, AppCompatTextView favoriteMessageSubText, ConstraintLayout favoriteMessageLayout, AppCompatTextView favoriteSubtitleText, AppCompatTextView favoriteTitleText, ConstraintLayout favoriteTitleLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.routeCountLayout = routeCountLayout;
        this.favoriteHeaderIcon = favoriteHeaderIcon;
        this.favoriteHeaderLayout = favoriteHeaderLayout;
        this.tabLayout = tabLayout;
        this.tabDivider = tabDivider;
        this.clearButton = clearButton;
        this.controlLayout = controlLayout;
        this.rootLayout = rootLayout;
        this.favoriteFragmentContainer = favoriteFragmentContainer;
        this.favoriteFragmentFrame = favoriteFragmentFrame;
        this.favoriteMessageText = favoriteMessageText;
        this.favoriteMessageSubText = favoriteMessageSubText;
        this.favoriteMessageLayout = favoriteMessageLayout;
        this.favoriteSubtitleText = favoriteSubtitleText;
        this.favoriteTitleText = favoriteTitleText;
        this.favoriteTitleLayout = favoriteTitleLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FavoriteRouteRegisterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated view is added to root only when root is non-null and attachToRoot is true, as
     * LayoutInflater does.
     */
    @NonNull
    public static FavoriteRouteRegisterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoriteRouteRegisterBindingBase>inflateInternal(inflater, R.layout.fragment_route_search_results, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteRouteRegisterBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static FavoriteRouteRegisterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FavoriteRouteRegisterBindingBase>inflateInternal(inflater, R.layout.fragment_route_search_results, null, false, component);
    }

    public static FavoriteRouteRegisterBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of fragment_route_search_results; the binding found or created for
     * it is cast to this type.
     */
    public static FavoriteRouteRegisterBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (FavoriteRouteRegisterBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_route_search_results);
    }

    /**
     * Abstract and accepts null. The handling of favoriteViewModel is left entirely to the
     * subclass.
     */
    public abstract void setFavoriteViewModel(@Nullable FavoriteRouteRegisterViewModel favoriteViewModel);

    /**
     * The counterpart setter for the SkewScrollRecyclerViewModel variable, also abstract and
     * nullable.
     */
    public abstract void setViewModel(@Nullable SkewScrollRecyclerViewModel viewModel);
}
