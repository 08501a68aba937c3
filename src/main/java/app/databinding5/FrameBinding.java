/*
 * Binds the activity_route_search_history_delete layout, whose only referenced view is its root
 * FrameLayout, and declares no bindable variables. The inflate overloads create the layout and the
 * bind overloads attach to a view already inflated from it, each passing the default component
 * when none is supplied.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of activity_route_search_history_delete: its root frame, which hosts the delete screen.
 */
public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Hands the component, root view and local field count to ViewDataBinding before storing the
     * frame reference, which stays fixed.
     */
    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the frame to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.activity_route_search_history_delete, root, attachToRoot, component);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root.
     */
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.activity_route_search_history_delete, null, false, component);
    }

    public static FrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_route_search_history_delete; the binding found or
     * created for it is cast to this type.
     */
    public static FrameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrameBinding) ViewDataBinding.bind(component, view, R.layout.activity_route_search_history_delete);
    }
}
