/*
 * Declares the typed handle for activity_output_take_over, holding one OutputTakeOverViewModel
 * variable behind an abstract setter. inflate creates the layout and its binding together, while
 * bind wraps a view inflated elsewhere. Both return through DataBindingUtil.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_output_take_over: its variable. */
public abstract class OutputTakeOverBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewModel. getViewModel returns it as is, and it is
     * null before the first set.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel viewModel;

    protected OutputTakeOverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OutputTakeOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_output_take_over, root, attachToRoot);
    }

    @NonNull
    public static OutputTakeOverBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
