/*
 * Holds the two views of item_station_info_inner_tab, a ConstraintLayout root and an
 * AppCompatTextView, with no bound variable. It offers the usual inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads lacking a component use DataBindingUtil's default component.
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

/**
 * Binding of item_station_info_inner_tab: its views.
 */
public abstract class AbstractTextStatusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * Both views must come from the same inflated layout. The fields are final, so they cannot be
     * replaced after construction.
     */
    protected AbstractTextStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
    }

    @NonNull
    public static AbstractTextStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractTextStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new layout is added to root or only takes root's layout
        // parameters.
        return ViewDataBinding.<AbstractTextStatusBinding>inflateInternal(inflater, R.layout.item_station_info_inner_tab, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractTextStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractTextStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
        return ViewDataBinding.<AbstractTextStatusBinding>inflateInternal(inflater, R.layout.item_station_info_inner_tab, null, false, component);
    }

    public static AbstractTextStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractTextStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_station_info_inner_tab layout for the cast to hold.
        return (AbstractTextStatusBinding) ViewDataBinding.bind(component, view, R.layout.item_station_info_inner_tab);
    }
}
