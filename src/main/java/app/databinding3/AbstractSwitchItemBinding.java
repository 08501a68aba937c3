/*
 * Binding for a spacer layout that exposes a single plain View, named switchView, and has no
 * variables. It is created only through DataBindingUtil.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/** Binding of item_os_push_settings_specific_line_top_spacer: its views and variables. */
public abstract class AbstractSwitchItemBinding extends ViewDataBinding {
    @NonNull
    public final View switchView;

    protected AbstractSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }

    @NonNull
    public static AbstractSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is inferred as this class, so the layout
        // must map to a subclass of it.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.item_os_push_settings_specific_line_top_spacer, root, attachToRoot);
    }

    @NonNull
    public static AbstractSwitchItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
