/*
 * Abstract binding for the item_os_push_settings_specific_line_info_cell row. It keeps two
 * ConstraintLayouts, a text view, an icon and a separator view, plus a nullable SpecificLineItem.
 * The subclass made for the layout implements setItem, and getItem returns the stored item.
 * Callers get instances through inflate or bind, which resolve the subclass from the layout id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesAdapter;


/** Binding of item_os_push_settings_specific_line_info_cell: its views and variables. */
public abstract class SpecificLineBindingBase extends ViewDataBinding {
    /**
     * contentLayout and rootLayout share a type, so the constructor's argument order alone decides
     * which view lands in which field.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView lineText;

    @NonNull
    public final AppCompatImageView lineIcon;

    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Null until setItem stores one. getItem returns that value as it was set.
     */
    @Nullable
    protected OSPushSettingsSpecificLinesAdapter.SpecificLineItem item;

    protected SpecificLineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, AppCompatTextView lineText, AppCompatImageView lineIcon, View separator, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.lineText = lineText;
        this.lineIcon = lineIcon;
        this.separator = separator;
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the layout's subclass. A null item is allowed.
     */
    public abstract void setItem(@Nullable OSPushSettingsSpecificLinesAdapter.SpecificLineItem item);

    @Nullable
    public OSPushSettingsSpecificLinesAdapter.SpecificLineItem getItem() {
        return item;
    }

    @NonNull
    public static SpecificLineBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete class from the layout id, and the result is cast to
        // this type by inference.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.item_os_push_settings_specific_line_info_cell, root, attachToRoot);
    }

    @NonNull
    public static SpecificLineBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
