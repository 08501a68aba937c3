/*
 * Abstract binding for the settings layout. It exposes the five transport-type icons and the
 * version text as final fields. It also holds two variables: SettingsViewModel and
 * NavigationBarViewModel. The implementation fills the fields from mapBindings and decides what
 * each variable does, so both setters are abstract here.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of legacy_activity_settings: its views and variables. */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Each view field is set once, in the constructor, from the view the implementation found by
     * id.
     */
    @NonNull
    public final android.widget.ImageView expressTrainIcon;

    @NonNull
    public final android.widget.ImageView normalBusIcon;

    @NonNull
    public final android.widget.ImageView expressBusIcon;

    @NonNull
    public final android.widget.ImageView planeIcon;

    @NonNull
    public final android.widget.ImageView shipIcon;

    /**
     * No expression binds its text, so whatever sets it does so through this field.
     */
    @NonNull
    public final android.widget.TextView version;

    @Nullable
    protected jp.co.evvario.jreastapp.commuter.settings.SettingsViewModel mViewModel;

    /**
     * Returned by getNavigationBarViewModel(); the implementation binds nothing from it.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel mNavigationBarViewModel;

    /**
     * These are plain views, not included bindings, so no setContainedBinding call is needed.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView expressTrainIcon, android.widget.ImageView normalBusIcon, android.widget.ImageView expressBusIcon, android.widget.ImageView planeIcon, android.widget.ImageView shipIcon, android.widget.TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressTrainIcon = expressTrainIcon;
        this.normalBusIcon = normalBusIcon;
        this.expressBusIcon = expressBusIcon;
        this.planeIcon = planeIcon;
        this.shipIcon = shipIcon;
        this.version = version;
    }

    /**
     * Abstract so the implementation can mark the binding dirty when it stores the view model.
     */
    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.settings.SettingsViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.settings.SettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setNavigationBarViewModel(@Nullable jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel navigationBarViewModel);

    @Nullable
    public jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel getNavigationBarViewModel() {
        return mNavigationBarViewModel;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the implementation for legacy_activity_settings through DataBindingUtil.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.legacy_activity_settings, root, attachToRoot);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
