/*
 * Abstract binding for the activity_generic layout, which holds one FrameLayout called container.
 * It has no variables, so callers only need one of the inflate forms or bind.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_generic: a plain screen's fragment container. */
public abstract class ContainerFrameBinding extends ViewDataBinding {
    /**
     * Only this view is exposed. Whatever is placed inside it is managed outside the binding.
     */
    @NonNull
    public final android.widget.FrameLayout container;

    protected ContainerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the subclass registered for activity_generic, and the result is
        // cast to this type by inference.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_generic, root, attachToRoot);
    }

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false inflates a detached view. The root's XML layout
        // parameters take effect only once a parent adds it.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_generic, null, false);
    }

    @NonNull
    public static ContainerFrameBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_generic without inflating it again.
        return DataBindingUtil.bind(view);
    }
}
