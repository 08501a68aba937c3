/*
 * Holds the views of the activity_coinlocker_area_detail layout, a single FrameLayout, and creates
 * bindings for it. Each inflate overload without a component passes DataBindingUtil's default
 * component to its twin, which inflates the layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view already inflated from the same layout. A subclass builds the instance
 * and hands the found views to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.evvario.R;

/**
 * Binding of activity_coinlocker_area_detail: its views.
 */
public abstract class AbstractFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * The frame must come from the same inflated layout. super gets the component, the root view
     * and the count of observed local fields.
     */
    protected AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractFrameBinding>inflateInternal(inflater, R.layout.activity_coinlocker_area_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<AbstractFrameBinding>inflateInternal(inflater, R.layout.activity_coinlocker_area_detail, null, false, component);
    }

    public static AbstractFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_coinlocker_area_detail, since
        // ViewDataBinding.bind resolves the binding by that layout id.
        return (AbstractFrameBinding) ViewDataBinding.bind(component, view, R.layout.activity_coinlocker_area_detail);
    }
}
