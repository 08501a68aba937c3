/*
 * Declares typed handles for an item layout made of a title text, an icon and a constraint root,
 * plus static helpers that inflate that layout through the data-binding runtime. Subclasses locate
 * the three views and pass them to the protected constructor, which stores them once in final
 * fields.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class AbstractItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The local field count tells the base class how many observable slots to reserve; callers
     * pass views already found in the inflated layout.
     */
    protected AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText,
        AppCompatImageView iconView,
        ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
    public static AbstractItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates LayoutIds.itemText and returns the binding the runtime creates for it; with
     * attachToRoot false, root only supplies layout parameters and the view is not added to it.
     */
    public static AbstractItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.itemText, root, attachToRoot, component);
    }
}
