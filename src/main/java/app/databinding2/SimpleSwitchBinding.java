/*
 * Exposes the title, divider, container and switch views of a settings row. It also carries three
 * boxed layout variables: enabled state, checked state and title. Each variable is set through an
 * abstract setter that a subclass supplies. setChecked and setTitle are shortcuts into those
 * setters, while setSwitchVisible acts on the switch view directly. All inflate and bind overloads
 * resolve to item_simple_switch and fall back to the default binding component when none is
 * passed.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingFields;
import app.common.ViewIds2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_simple_switch: its views and variables.
 */
public abstract class SimpleSwitchBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View switchDivider;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwitchCompat switchView;

    /**
     * Boxed Boolean, so null is a possible value besides true and false, and the getter returns it
     * unchanged. The same holds for switchChecked.
     */
    @Bindable
    protected Boolean switchEnabled;

    @Bindable
    protected Boolean switchChecked;

    @Bindable
    protected String switchTitle;

    protected SimpleSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View switchDivider, ConstraintLayout rootLayout, SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.switchDivider = switchDivider;
        this.rootLayout = rootLayout;
        this.switchView = switchView;
    }

    public abstract void setSwitchEnabled(@Nullable Boolean switchEnabled);

    @Nullable
    public Boolean getSwitchEnabled() {
        return switchEnabled;
    }

    public abstract void setSwitchChecked(@Nullable Boolean switchChecked);

    @Nullable
    public Boolean getSwitchChecked() {
        return switchChecked;
    }

    public abstract void setSwitchTitle(@Nullable String switchTitle);

    @Nullable
    public String getSwitchTitle() {
        return switchTitle;
    }

    /**
     * Autoboxes the primitive and routes it through setSwitchChecked, so a change made here takes
     * the same path as setting the variable by id. A value set this way is never null.
     */
    public void setChecked(boolean checked) {
        setSwitchChecked(checked);
    }

    /**
     * Plain alias for setSwitchTitle. A null title is passed through as is.
     */
    public void setTitle(@Nullable String title) {
        setSwitchTitle(title);
    }

    /**
     * Writes visibility straight to switchView rather than through a layout variable. false uses
     * GONE, so the switch also gives up its layout space instead of only being hidden.
     */
    public void setSwitchVisible(boolean visible) {
        switchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static SimpleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Core inflation path that the other overloads reach. component may be null, and attachToRoot
     * decides whether the new view is added to root.
     */
    @NonNull
    public static SimpleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleSwitchBinding>inflateInternal(inflater, R.layout.item_simple_switch, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so root-level layout attributes in the XML are not resolved against
     * a container. The view comes back detached for the caller to add.
     */
    @NonNull
    public static SimpleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimpleSwitchBinding>inflateInternal(inflater, R.layout.item_simple_switch, null, false, component);
    }

    public static SimpleSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view was inflated from item_simple_switch.
     */
    public static SimpleSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleSwitchBinding) ViewDataBinding.bind(component, view, R.layout.item_simple_switch);
    }
}
