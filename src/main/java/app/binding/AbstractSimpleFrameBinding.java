/*
 * Binds the activity_coinlocker_location_map layout, whose only view field is a FrameLayout.
 * Creation runs through the static methods: the inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, always with that
 * layout id. The overloads without a component use DataBindingUtil's default component. The
 * protected constructor takes the view a subclass found after inflation and keeps it in a final
 * field.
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
 * Binding of activity_coinlocker_location_map: its views.
 */
public abstract class AbstractSimpleFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * The FrameLayout passed in must belong to the root being bound. Nothing here checks that.
     */
    protected AbstractSimpleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static AbstractSimpleFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractSimpleFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root receives the inflated view or only supplies layout
        // parameters. A null root with false is the usual case for later attaching.
        return ViewDataBinding.<AbstractSimpleFrameBinding>inflateInternal(inflater, R.layout.activity_coinlocker_location_map, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractSimpleFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractSimpleFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false, so the view is
        // returned unattached.
        return ViewDataBinding.<AbstractSimpleFrameBinding>inflateInternal(inflater, R.layout.activity_coinlocker_location_map, null, false, component);
    }

    public static AbstractSimpleFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractSimpleFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of an activity_coinlocker_location_map view. The cast assumes the
        // mapper returns this binding type for that layout id.
        return (AbstractSimpleFrameBinding) ViewDataBinding.bind(component, view, R.layout.activity_coinlocker_location_map);
    }
}
