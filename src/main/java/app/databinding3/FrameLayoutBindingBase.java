/*
 * Exposes a single FrameLayout from a settings screen layout and declares no variables. Code uses
 * it only to reach that container after inflate or bind.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

/** Binding of activity_os_notification_settings: its views and variables. */
public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    /**
     * The only view handed out. Whatever it shows is placed in it by the caller.
     */
    @NonNull
    public final FrameLayout frameLayout;

    protected FrameLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FrameLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the binding for the layout, and the generic return is inferred
        // as this class.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_os_notification_settings, root, attachToRoot);
    }

    @NonNull
    public static FrameLayoutBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
