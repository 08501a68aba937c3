/*
 * Exposes one FrameLayout, frameContainer, from a modal screen layout and declares no variables.
 * Its only role is to give code a typed handle to that container after inflate or bind.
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


/** Binding of activity_os_train_location_native_modal: its views and variables. */
public abstract class FrameBindingBase extends ViewDataBinding {
    /**
     * Container that callers fill themselves; nothing in this binding adds children to it.
     */
    @NonNull
    public final FrameLayout frameContainer;

    protected FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    @NonNull
    public static FrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Type is inferred from the return, so the layout must map to a subclass of this class.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_os_train_location_native_modal, root, attachToRoot);
    }

    @NonNull
    public static FrameBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
