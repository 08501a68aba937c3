/*
 * Wraps activity_about_app so callers reach its FrameLayout as the container field instead of
 * looking it up by id. Inflation and binding both go through DataBindingUtil with its default
 * component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_about_app: the about-app screen's fragment container. */
public abstract class ScreenFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * The container reference is fixed at construction and never changes for the life of this
     * binding.
     */
    protected ScreenFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ScreenFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_about_app, root, attachToRoot);
    }

    @NonNull
    public static ScreenFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attachment.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_about_app, null, false);
    }

    @NonNull
    public static ScreenFrameBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
