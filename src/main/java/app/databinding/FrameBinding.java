/*
 * Gives typed access to one FrameLayout of a layout, plus static factories that either inflate the
 * layout or bind a view already built from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/** Binding of activity_os_train_location_modal: its views and variables. */
public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Nothing else is kept here; the container reference is final after this assignment.
     */
    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root, yet getRoot on the result still
        // returns the inflated layout's own root view.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_os_train_location_modal, root, attachToRoot);
    }

    @NonNull
    public static FrameBinding bind(@NonNull View view) {
        // A view that already carries a binding gets that same binding back instead of a new one.
        return DataBindingUtil.bind(view);
    }
}
