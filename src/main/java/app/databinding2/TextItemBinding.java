/*
 * Wraps a layout whose only exposed view is itemText and which declares no layout variables. After
 * inflation the caller sets the text directly on that view. getTitleText is a second accessor for
 * the same view. Four inflate overloads and two bind overloads all target one layout; the shorter
 * ones supply the default binding component and, when no parent is given, inflate detached.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of route_point_no_both_route_point_item: its views and variables.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemText;

    /** 案内文 (itemText) */
    @NonNull
    public TextView getTitleText() {
        // Returns the field itself, so work done through either getTitleText or itemText reaches
        // the same TextView.
        return itemText;
    }

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.route_point_no_both_route_point_item, root, attachToRoot, component);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view, and root layout attributes
        // from the XML are not applied.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.route_point_no_both_route_point_item, null, false, component);
    }

    public static TextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from route_point_no_both_route_point_item, since the result is
        // cast to this class.
        return (TextItemBinding) ViewDataBinding.bind(component, view, R.layout.route_point_no_both_route_point_item);
    }
}
