/*
 * Holds the ProgressBar of the loading_item layout and gives static ways to get a binding for it.
 * A binding comes either from inflating the layout or from wrapping a view that already exists.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.loading_item, and
 * every bind overload ends in ViewDataBinding.bind. The shorter overloads only fill in the default
 * binding component, or a null parent with attachToRoot false.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of loading_item: its views and variables.
 */
public abstract class PlainItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static PlainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlainItemBinding>inflateInternal(inflater, R.layout.loading_item, root, attachToRoot, component);
    }

    @NonNull
    public static PlainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, layout params from the XML root are not
        // resolved against any parent, and the caller must add the returned root view itself.
        return ViewDataBinding.<PlainItemBinding>inflateInternal(inflater, R.layout.loading_item, null, false, component);
    }

    public static PlainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlainItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere and casts the result to this type, so the view passed in
        // should come from loading_item.
        return (PlainItemBinding) ViewDataBinding.bind(component, view, R.layout.loading_item);
    }
}
