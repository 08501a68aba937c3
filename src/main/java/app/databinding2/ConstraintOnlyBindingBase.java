/*
 * Binds modal_header_indicator with no view fields and no variables, so the only view it reaches
 * is the root that ViewDataBinding already keeps. Static factories inflate the layout or bind to
 * an existing view, always keyed by R.layout.modal_header_indicator.
 */
package app.databinding2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of modal_header_indicator: its views and variables.
 */
public abstract class ConstraintOnlyBindingBase extends ViewDataBinding {
    /**
     * Everything goes to the base class, because there are no views or variables to store here.
     */
    protected ConstraintOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ConstraintOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConstraintOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ConstraintOnlyBindingBase>inflateInternal(inflater, R.layout.modal_header_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static ConstraintOnlyBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConstraintOnlyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ConstraintOnlyBindingBase>inflateInternal(inflater, R.layout.modal_header_indicator, null, false, component);
    }

    public static ConstraintOnlyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConstraintOnlyBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must come from modal_header_indicator, because that id picks the binding that
        // is then cast to this type.
        return (ConstraintOnlyBindingBase) ViewDataBinding.bind(component, view, R.layout.modal_header_indicator);
    }
}
