/*
 * Gives typed access to the FrameLayout of activity_view_more_edit_favorite. Inflate builds the
 * view tree and its binding together, while bind wraps a view tree that already exists.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_view_more_edit_favorite: the edit-favourites screen's fragment container. */
public abstract class FrameLayoutContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    protected FrameLayoutContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FrameLayoutContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout params, and the caller must add the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_view_more_edit_favorite, root, attachToRoot);
    }

    @NonNull
    public static FrameLayoutContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_view_more_edit_favorite, null, false);
    }

    @NonNull
    public static FrameLayoutContainerBindingBase bind(@NonNull View view) {
        // DataBindingUtil returns the binding already tied to this view if there is one; otherwise
        // it creates one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
