/*
 * Binds layout_beacon_status_view, a loading panel made of an icon, a title, a message, a
 * ConstraintLayout container and an image button, with one bindable WebViewLoadingObserver. The
 * static inflate and bind overloads all resolve to R.layout.layout_beacon_status_view through
 * ViewDataBinding. The component-less forms pull in DataBindingUtil.getDefaultComponent(). The
 * observer is set through the abstract setViewModel and read from the protected viewModel field.
 * So what the getter returns depends on the subclass storing the observer there.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.webview.WebViewLoadingObserver;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of layout_beacon_status_view: its views and variables.
 */
public abstract class RouteSearchSettingsItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView loadingIcon;

    @NonNull
    public final TextView loadingTitle;

    @NonNull
    public final TextView loadingMessage;

    /**
     * The container that holds the other loading views, exposed so it can be shown or hidden as a
     * whole.
     */
    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final AppCompatImageButton loadingButton;

    /**
     * Holds null until a subclass implementation assigns it, and getViewModel exposes exactly that
     * value.
     */
    @Bindable
    protected WebViewLoadingObserver viewModel;

    /**
     * Arguments are positional: icon, title, message, layout, button. loadingTitle and
     * loadingMessage share the TextView type, so passing them in swapped order still compiles and
     * silently binds the wrong views to each field.
     */
    protected RouteSearchSettingsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView loadingIcon, TextView loadingTitle, TextView loadingMessage, ConstraintLayout loadingLayout, AppCompatImageButton loadingButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIcon = loadingIcon;
        this.loadingTitle = loadingTitle;
        this.loadingMessage = loadingMessage;
        this.loadingLayout = loadingLayout;
        this.loadingButton = loadingButton;
    }

    /**
     * Abstract, so the concrete binding decides how the observer is stored. If it skips the
     * viewModel field, getViewModel keeps returning null.
     */
    public abstract void setViewModel(@Nullable WebViewLoadingObserver viewModel);

    @Nullable
    public WebViewLoadingObserver getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RouteSearchSettingsItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchSettingsItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets layout params from the XML be applied even when attachToRoot is
        // false.
        return ViewDataBinding.<RouteSearchSettingsItemBindingBase>inflateInternal(inflater, R.layout.layout_beacon_status_view, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchSettingsItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchSettingsItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view with no parent layout
        // params resolved.
        return ViewDataBinding.<RouteSearchSettingsItemBindingBase>inflateInternal(inflater, R.layout.layout_beacon_status_view, null, false, component);
    }

    public static RouteSearchSettingsItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteSearchSettingsItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from layout_beacon_status_view, since the result is cast to this
        // type.
        return (RouteSearchSettingsItemBindingBase) ViewDataBinding.bind(component, view, R.layout.layout_beacon_status_view);
    }
}
