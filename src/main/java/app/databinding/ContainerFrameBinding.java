/*
 * Wraps a layout whose only named view is a FrameLayout, and creates that binding either by
 * inflating the layout or by attaching to a view tree that already holds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/** Binding of activity_os_search_favorite_line: its views and variables. */
public abstract class ContainerFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * The first three arguments go to ViewDataBinding unchanged; container is stored once and
     * stays fixed.
     */
    protected ContainerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the new tree stays detached.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_os_search_favorite_line, root, attachToRoot);
    }

    @NonNull
    public static ContainerFrameBinding bind(@NonNull View view) {
        // The result is cast to this type on return, so a view inflated from another layout fails
        // here with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
