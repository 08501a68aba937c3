/*
 * Provides a typed handle on one FrameLayout of a layout, reached through a static inflate that
 * creates the views or a static bind that wraps a tree inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;


/** Binding of activity_os_manage_favorite_lines: its views and variables. */
public abstract class FrameLayoutBindingBase2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * frameLayout is assigned once; the remaining arguments configure ViewDataBinding itself.
     */
    protected FrameLayoutBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FrameLayoutBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false with a non-null root only borrows its
        // layout parameters.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_os_manage_favorite_lines, root, attachToRoot);
    }

    @NonNull
    public static FrameLayoutBindingBase2 bind(@NonNull View view) {
        // A view whose tree came from another layout fails the cast to this type with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
