/*
 * Binds the layout_setting_button layout. The layout exposes no view fields, only three variables:
 * an icon Drawable, a StateFlow of label text, and a RouteSearchSettingsViewModel. The setLabel
 * and setSettingsViewModel aliases let an including layout supply values under those attribute
 * names, and they pass straight to setLabelFlow and setViewModel. Instances come from the inflate
 * or bind entry points, both of which go through ViewDataBinding.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding of layout_setting_button (a search-condition button of the route search form): its
 * variables icon, labelFlow and viewModel.
 */
public abstract class RouteSearchSettingsBinding extends ViewDataBinding {
    /**
     * Bindable fields named Icon, LabelFlow and mViewModel. Each stays null until its setter
     * stores a value, and each getter returns its field directly.
     */
    @Bindable
    protected Drawable Icon;

    /**
     * The label is held as a StateFlow rather than a String, so a consumer reads its current value
     * or collects its updates instead of receiving a fixed text.
     */
    @Bindable
    protected StateFlow<String> LabelFlow;

    @Bindable
    protected RouteSearchSettingsViewModel mViewModel;

    /**
     * No view references are passed in, because this binding exposes only variables;
     * _localFieldCount still goes to ViewDataBinding.
     */
    protected RouteSearchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return Icon;
    }

    public abstract void setLabelFlow(@Nullable StateFlow<String> labelFlow);

    @Nullable
    public StateFlow<String> getLabelFlow() {
        return LabelFlow;
    }

    public abstract void setViewModel(@Nullable RouteSearchSettingsViewModel viewModel);

    @Nullable
    public RouteSearchSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /** The label of the including layout's {@code app:label} binding. */
    public void setLabel(@Nullable StateFlow<String> label) {
        // Both names reach the one abstract setter, so setting label and then labelFlow, or the
        // reverse, leaves only the later value passed through.
        setLabelFlow(label);
    }

    /** The view model of the including layout's {@code app:settingsViewModel} binding. */
    public void setSettingsViewModel(@Nullable RouteSearchSettingsViewModel settingsViewModel) {
        // The same single-variable rule holds here: settingsViewModel and viewModel are two entry
        // points to one setter.
        setViewModel(settingsViewModel);
    }

    /**
     * Only overloads that take a root exist for inflating. A caller without a container passes
     * null and false.
     */
    @NonNull
    public static RouteSearchSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteSearchSettingsBinding>inflateInternal(inflater, R.layout.layout_setting_button, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from layout_setting_button and casts the binding that
     * ViewDataBinding returns for that layout id.
     */
    @NonNull
    public static RouteSearchSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouteSearchSettingsBinding) ViewDataBinding.bind(component, view, R.layout.layout_setting_button);
    }
}
