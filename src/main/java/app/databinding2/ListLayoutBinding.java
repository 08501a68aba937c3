package app.databinding2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LayoutIds;

/**
 * Shared base for list layouts. It holds the views that subclasses cast from their slot arrays.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order (closeIcon, icon, titleText, itemList, rootLayout) differs from the
     * field order. Subclasses must pass views in this order.
     */
    protected ListLayoutBinding(@Nullable Object localFieldsObject,
                                View root,
                                int localFieldCount,
                                AppCompatImageView closeIcon,
                                AppCompatImageView icon,
                                AppCompatTextView titleText,
                                RecyclerView itemList,
                                ConstraintLayout rootLayout) {
        super(localFieldsObject,
                root,
                localFieldCount);
        this.closeIcon = closeIcon;
        this.icon = icon;
        this.titleText = titleText;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates the view and corresponding binding for current layout.
     *
     * @param inflater The <code>LayoutInflater</code> used to inflate the layout.
     * @param container The <code>ViewGroup</code> into which the new <code>View</code> will be added.
     * @param attachToContainer Whether to attach the new <code>View</code> to the container.
     * @return Binding corresponding to the current layout.
     */
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup container,
                                            boolean attachToContainer) {
        // Inflates with the component that DataBindingUtil.getDefaultComponent() returns.
        return inflateWithComponent(inflater,
                container,
                attachToContainer,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and corresponding binding for current layout.
     *
     * @param inflater The <code>LayoutInflater</code> used to inflate the layout.
     * @param container The <code>ViewGroup</code> into which the new <code>View</code> will be added.
     * @param attachToContainer Whether to attach the new <code>View</code> to the container.
     * @param dataBindingComponent The data binding component used to bind the new <code>View</code>.
     * @return Binding corresponding to the current layout.
     */
    public static ListLayoutBinding inflateWithComponent(LayoutInflater inflater,
                                                         ViewGroup container,
                                                         boolean attachToContainer,
                                                         @Nullable Object dataBindingComponent) {
        // The cast assumes LayoutIds.list_layout yields a ListLayoutBinding subclass. Any other
        // binding type throws ClassCastException.
        return (ListLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.list_layout,
                container,
                attachToContainer,
                dataBindingComponent);
    }
}
