/*
 * Binds the activity_price_breakdown_modal layout. It exposes an icon, a title text and a
 * RecyclerView, and it has no data variables, so every view is filled by the code that uses it.
 * Instances come from the inflate overloads or from bind on an existing view, both through
 * ViewDataBinding.
 */
package app.databinding5;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import res.ViewIds;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of activity_price_breakdown_modal: its views and variables.
 */
public abstract class SectionListBindingBase extends ViewDataBinding {
    /**
     * View references are final and non-null once constructed. The caller is responsible for
     * giving the title, icon and list their content.
     */
    @NonNull
    public final AppCompatImageView sectionListIcon;

    /**
     * This RecyclerView receives no adapter or layout manager here; the code that holds this
     * binding must provide both before items show.
     */
    @NonNull
    public final RecyclerView sectionListRecyclerView;

    @NonNull
    public final AppCompatTextView sectionListTitle;

    /**
     * Keeps the three views handed in by the concrete subclass; _localFieldCount goes to
     * ViewDataBinding.
     */
    protected SectionListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView sectionListIcon, RecyclerView sectionListRecyclerView, AppCompatTextView sectionListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionListIcon = sectionListIcon;
        this.sectionListRecyclerView = sectionListRecyclerView;
        this.sectionListTitle = sectionListTitle;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app set one.
     */
    @NonNull
    public static SectionListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionListBindingBase>inflateInternal(inflater, R.layout.activity_price_breakdown_modal, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters apply until getRoot() is added
     * somewhere.
     */
    @NonNull
    public static SectionListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionListBindingBase>inflateInternal(inflater, R.layout.activity_price_breakdown_modal, null, false, component);
    }

    public static SectionListBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to views already inflated from activity_price_breakdown_modal and casts the binding
     * returned for that layout id.
     */
    public static SectionListBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SectionListBindingBase) ViewDataBinding.bind(component, view, R.layout.activity_price_breakdown_modal);
    }
}
