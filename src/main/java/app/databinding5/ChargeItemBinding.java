/*
 * Binds item_seat_type, exposing a CheckBox, two icons and three text views, plus four bindable
 * variables: a String, a Charge, a PriceBreakdownModalViewModel and a primitive int. The abstract
 * setters are left to the concrete binding, and the getters read back the protected fields. The
 * static inflate and bind methods fix the layout id and pass an explicit or default component.
 */
package app.databinding5;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.model.routesearch.Charge;
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel;
import res.BindingVariables;
import res.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_seat_type: its views and variables.
 */
public abstract class ChargeItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView endIcon;
    @Bindable
    protected String text;
    @Bindable
    protected Charge charge;
    @Bindable
    protected PriceBreakdownModalViewModel model;
    /**
     * A primitive, so it reads 0 until setVisibilityValue runs, whereas the three object variables
     * above read null.
     */
    @Bindable
    protected int visibilityValue;

    /**
     * Assigns the fields in a different order from the parameters. That is harmless because each
     * final field is set exactly once by name, but the call site must still pass the views in
     * parameter order.
     */
    protected ChargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView valueText, AppCompatImageView startIcon, CheckBox checkBox, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatImageView endIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.startIcon = startIcon;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.endIcon = endIcon;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setCharge(@Nullable Charge charge);

    @Nullable
    public Charge getCharge() {
        return charge;
    }

    /**
     * getModel returns only what the concrete setter stored in model.
     */
    public abstract void setModel(@Nullable PriceBreakdownModalViewModel model);

    @Nullable
    public PriceBreakdownModalViewModel getModel() {
        return model;
    }

    /**
     * Takes an int, so callers cannot pass null here, unlike the Integer-typed setVisibilityValue
     * on ButtonBinding.
     */
    public abstract void setVisibilityValue(int visibilityValue);

    public int getVisibilityValue() {
        return visibilityValue;
    }

    @NonNull
    public static ChargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChargeItemBinding>inflateInternal(inflater, R.layout.item_seat_type, root, attachToRoot, component);
    }

    @NonNull
    public static ChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the inflated root comes back detached with no parent
        // layout params.
        return ViewDataBinding.<ChargeItemBinding>inflateInternal(inflater, R.layout.item_seat_type, null, false, component);
    }

    public static ChargeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChargeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows what ViewDataBinding.bind returns; the fixed layout id decides which
        // binding class it creates.
        return (ChargeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_seat_type);
    }
}
