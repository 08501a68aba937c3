/*
 * Binds the item_route_detail_viastation layout: an icon and its label, plus one bindable int, the
 * icon tint. Callers pass the tint to setIconTint, which subclasses implement, and getIconTint
 * reads back the stored field. Instances come from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps an existing view. The short overloads supply DataBindingUtil's
 * default component and forward to the full ones.
 */
package app.databinding5;

import androidx.databinding.adapters.Converters;
import android.view.View;
import resources.BindingVariables;
import resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of item_route_detail_viastation: its views and variables.
 */
public abstract class IconTintBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView iconLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    /**
     * Holds the tint last stored by the subclass's setIconTint; as an int field it is 0 until the
     * first store.
     */
    @Bindable
    protected int iconTint;

    protected IconTintBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView iconLabel, androidx.appcompat.widget.AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLabel = iconLabel;
        this.icon = icon;
    }

    /**
     * Abstract, so whether and when the icon changes depends on the subclass. getIconTint reflects
     * only what that implementation writes into iconTint.
     */
    public abstract void setIconTint(@Nullable int iconTint);

    @Nullable
    public int getIconTint() {
        return iconTint;
    }

    @NonNull
    public static IconTintBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot keep their LayoutInflater meaning,
        // where root supplies layout parameters and true also adds the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconTintBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IconTintBindingBase>inflateInternal(inflater, R.layout.item_route_detail_viastation, root, attachToRoot, component);
    }

    @NonNull
    public static IconTintBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconTintBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated view has no parent, so the caller must add it to a container itself.
        return ViewDataBinding.<IconTintBindingBase>inflateInternal(inflater, R.layout.item_route_detail_viastation, null, false, component);
    }

    public static IconTintBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IconTintBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_route_detail_viastation inflation for the cast to
        // hold.
        return (IconTintBindingBase) ViewDataBinding.bind(component, view, R.layout.item_route_detail_viastation);
    }
}
