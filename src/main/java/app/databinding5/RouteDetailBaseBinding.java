/*
 * Binds the route detail screen's route_detail_fragment layout. This covers a toolbar with
 * refresh, share, favourite and reload controls, an alert area with text, a campaign area, a
 * RecyclerView of route rows and a ComposeView. It also holds two child bindings, detailBinding
 * and loading, reached as fields. Two bindable variables, a RouteDetailViewModel and a
 * FavoriteRouteRegisterViewModel, are set through abstract setters the subclass implements and
 * read back through the getters. The static inflate and bind overloads create or adopt the
 * screen's view tree, using DataBindingUtil's default component when none is given.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel;

/**
 * Binding of route_detail_fragment: the route detail screen's toolbar, route list, alert and
 * campaign banner and loading overlay, with the route detail and favourite-register view models.
 */
public abstract class RouteDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton refreshButton;

    /**
     * A child binding rather than a plain view, so the views inside it are reached through its own
     * fields and its own variables are set on it, not on this binding.
     */
    @NonNull
    public final DetailBindingBase detailBinding;

    @NonNull
    public final AppCompatImageButton shareButton;

    @NonNull
    public final AppCompatImageView favoriteButton;

    @NonNull
    public final AppCompatImageView separatorImage;

    @NonNull
    public final AppCompatButton detailButton;

    @NonNull
    public final ConstraintLayout alertLayout;

    @NonNull
    public final ConstraintLayout campaignLayout;

    @NonNull
    public final AppCompatImageButton reloadButton;

    @NonNull
    public final ConstraintLayout routeInfoLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Only the widget is held here; its adapter and layout manager must be set by the caller
     * before rows appear.
     */
    @NonNull
    public final RecyclerView routeRecyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Hosts Compose content inside this view hierarchy. Nothing appears in it until a caller gives
     * it content with setContent.
     */
    @NonNull
    public final ComposeView routeDetailComposeView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView alertText;

    @NonNull
    public final ConstraintLayout topIconLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Child binding for the loading overlay, reached through its own fields.
     */
    @NonNull
    public final RouteDetailLoadingBinding loading;

    /**
     * View model for registering the route as a favourite. It is separate from viewModel, so each
     * can be set or left null on its own.
     */
    @Bindable
    protected FavoriteRouteRegisterViewModel favoriteViewModel;

    /**
     * Main view model of the screen. It is null until setViewModel is called on the subclass.
     */
    @Bindable
    protected RouteDetailViewModel viewModel;

    /**
     * Nineteen positional arguments, with several pairs of the same type, such as three
     * AppCompatImageButtons, four ConstraintLayouts and three AppCompatTextViews. Their order must
     * match what the subclass passes, or views end up in the wrong fields.
     */
    protected RouteDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton refreshButton, DetailBindingBase detailBinding, AppCompatImageButton shareButton, AppCompatImageView favoriteButton, AppCompatImageView separatorImage, AppCompatButton detailButton, ConstraintLayout alertLayout, ConstraintLayout campaignLayout, AppCompatImageButton reloadButton, ConstraintLayout routeInfoLayout, ConstraintLayout contentLayout, RecyclerView routeRecyclerView, AppCompatTextView titleText, ComposeView routeDetailComposeView, AppCompatTextView subtitleText, AppCompatTextView alertText, ConstraintLayout topIconLayout, Toolbar toolbar, RouteDetailLoadingBinding loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshButton = refreshButton;
        this.detailBinding = detailBinding;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.separatorImage = separatorImage;
        this.detailButton = detailButton;
        this.alertLayout = alertLayout;
        this.campaignLayout = campaignLayout;
        this.reloadButton = reloadButton;
        this.routeInfoLayout = routeInfoLayout;
        this.contentLayout = contentLayout;
        this.routeRecyclerView = routeRecyclerView;
        this.titleText = titleText;
        this.routeDetailComposeView = routeDetailComposeView;
        this.subtitleText = subtitleText;
        this.alertText = alertText;
        this.topIconLayout = topIconLayout;
        this.toolbar = toolbar;
        this.loading = loading;
    }

    /**
     * Abstract: the subclass stores the value, and getFavoriteViewModel returns only what it
     * writes.
     */
    public abstract void setFavoriteViewModel(@Nullable FavoriteRouteRegisterViewModel favoriteViewModel);

    @Nullable
    public FavoriteRouteRegisterViewModel getFavoriteViewModel() {
        return favoriteViewModel;
    }

    /**
     * Abstract: the subclass stores the value, and getViewModel returns only what it writes;
     * before that it returns null.
     */
    public abstract void setViewModel(@Nullable RouteDetailViewModel viewModel);

    @Nullable
    public RouteDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RouteDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and attachToRoot decides whether the screen is added to
        // it right away. A fragment typically passes its container with false.
        return ViewDataBinding.<RouteDetailBaseBinding>inflateInternal(inflater, R.layout.route_detail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RouteDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the screen's root has no layout parameters until attached.
        return ViewDataBinding.<RouteDetailBaseBinding>inflateInternal(inflater, R.layout.route_detail_fragment, null, false, component);
    }

    public static RouteDetailBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a route_detail_fragment inflation for the cast to succeed.
        return (RouteDetailBaseBinding) ViewDataBinding.bind(component, view, R.layout.route_detail_fragment);
    }
}
