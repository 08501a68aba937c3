/*
 * Base type of the data binding for the activity_take_over_menu layout. It holds the nullable view
 * model variable, and the subclass sets it and wires the views. inflate builds the views from that
 * layout resource and returns their binding; bind returns the binding for a view already inflated
 * from it.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_take_over_menu: its variable. */
public abstract class TakeOverMenuBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel runs, and getViewModel returns whatever was last set, null
     * included.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuViewModel viewModel;

    protected TakeOverMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TakeOverMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_take_over_menu, root, attachToRoot);
    }

    /**
     * The view must come from activity_take_over_menu, or no binding of this type can be returned
     * for it.
     */
    @NonNull
    public static TakeOverMenuBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
