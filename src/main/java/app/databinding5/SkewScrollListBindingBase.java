/*
 * Abstract data-binding base for the seat_type_bottom_sheet layout: it holds final references to
 * four of the layout's views and creates instances by inflating or binding that layout. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component
 * and forward to the full overload, which calls ViewDataBinding with this layout's id. A concrete
 * subclass supplies the view references through the protected constructor. No bindable variables
 * are declared here.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resources.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of seat_type_bottom_sheet: its views and variables.
 */
public abstract class SkewScrollListBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Each view is stored once here and never reassigned. _localFieldCount is passed on unchanged
     * for whatever fields the subclass observes.
     */
    protected SkewScrollListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, RecyclerView recyclerView, LinearLayout container, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.container = container;
        this.messageText = messageText;
    }

    @NonNull
    public static SkewScrollListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkewScrollListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkewScrollListBindingBase>inflateInternal(inflater, R.layout.seat_type_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static SkewScrollListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkewScrollListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // container until it is added to one.
        return ViewDataBinding.<SkewScrollListBindingBase>inflateInternal(inflater, R.layout.seat_type_bottom_sheet, null, false, component);
    }

    public static SkewScrollListBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SkewScrollListBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from seat_type_bottom_sheet instead of creating new views,
        // and casts the generic result to this type.
        return (SkewScrollListBindingBase) ViewDataBinding.bind(component, view, R.layout.seat_type_bottom_sheet);
    }
}
