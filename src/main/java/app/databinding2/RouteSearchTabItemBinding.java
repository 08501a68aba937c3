/*
 * Exposes the title text view of the item_candidate_inner_tab layout, both as a public field and
 * through the getTabTitle accessor. Bindings are created by inflating that layout through
 * ViewDataBinding.inflateInternal or by wrapping an existing view through ViewDataBinding.bind.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and delegate to
 * the full forms.
 */
package app.databinding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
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
 * Binding of item_candidate_inner_tab: its views and variables.
 */
public abstract class RouteSearchTabItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    /** タブの見出し (titleText) */
    @NonNull
    public AppCompatTextView getTabTitle() {
        // Returns the same instance as the public field, so text or style set through either
        // reference changes the one view.
        return titleText;
    }

    /**
     * titleText is stored once here. Both the field and getTabTitle expose this value from then
     * on.
     */
    protected RouteSearchTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static RouteSearchTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is also added to root. Either way, root
        // supplies the parent for resolving layout params.
        return ViewDataBinding.<RouteSearchTabItemBinding>inflateInternal(inflater, R.layout.item_candidate_inner_tab, root, attachToRoot, component);
    }

    @NonNull
    public static RouteSearchTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false. The returned
        // root is detached.
        return ViewDataBinding.<RouteSearchTabItemBinding>inflateInternal(inflater, R.layout.item_candidate_inner_tab, null, false, component);
    }

    public static RouteSearchTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RouteSearchTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_candidate_inner_tab for the cast to this type to hold.
        return (RouteSearchTabItemBinding) ViewDataBinding.bind(component, view, R.layout.item_candidate_inner_tab);
    }
}
