/*
 * Holds the text, icon and root ConstraintLayout of the route_detail_transfer_position_item_view
 * layout and has no bindable variables. Callers fill the text and icon directly through the public
 * fields. Instances come from inflating the layout or from binding an already inflated root view.
 * Every overload without a component argument substitutes DataBindingUtil's default component and
 * forwards to the variant that takes one.
 */
package app.databinding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of route_detail_transfer_position_item_view: its views and variables.
 */
public abstract class PairBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView pairText;

    @NonNull
    public final AppCompatImageView pairIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The arguments are positional, so the order here must match the order callers pass. pairText,
     * pairIcon and rootLayout differ in type, which keeps a swap from compiling.
     */
    protected PairBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView pairText, AppCompatImageView pairIcon, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pairText = pairText;
        this.pairIcon = pairIcon;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PairBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: root supplies layout parameters, and true
        // also adds the new view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PairBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PairBindingBase>inflateInternal(inflater, R.layout.route_detail_transfer_position_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static PairBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PairBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<PairBindingBase>inflateInternal(inflater, R.layout.route_detail_transfer_position_item_view, null, false, component);
    }

    public static PairBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PairBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of a route_detail_transfer_position_item_view inflation,
        // since the result is cast to this type.
        return (PairBindingBase) ViewDataBinding.bind(component, view, R.layout.route_detail_transfer_position_item_view);
    }
}
