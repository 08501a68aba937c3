/*
 * Gives typed access to the single FrameLayout of the activity_toresugo_loading layout. The static
 * methods either inflate that layout through DataBindingUtil or attach a binding to a view already
 * inflated from it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_toresugo_loading: the Toresugo loading screen's fragment container. */
public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Hands the component, root view and observed-field count to ViewDataBinding, then keeps the
     * FrameLayout that the concrete subclass looked up.
     */
    protected FrameLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FrameLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_toresugo_loading, root, attachToRoot);
    }

    @NonNull
    public static FrameLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no parent layout params and stays
        // detached.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_toresugo_loading, null, false);
    }

    @NonNull
    public static FrameLayoutBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
