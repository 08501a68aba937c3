/*
 * Declares the typed binding for the take-over input screen. The three EditText fields are handed
 * in by the implementation's constructor and never change, while the view model is swapped through
 * setViewModel and read back with getViewModel. inflate and bind go through DataBindingUtil, which
 * returns the binding for activity_input_take_over.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_input_take_over: its three inputs and its variable. */
public abstract class InputTakeOverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText firstInput;

    @NonNull
    public final android.widget.EditText secondInput;

    @NonNull
    public final android.widget.EditText thirdInput;

    /**
     * Null until setViewModel runs; while it is null, the implementation skips every view-model
     * call, including clicks, text callbacks and inverse writes.
     */
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverViewModel viewModel;

    /**
     * The inputs arrive in the order first, second, third, and each lands in the field of the same
     * name.
     */
    protected InputTakeOverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText firstInput, android.widget.EditText secondInput, android.widget.EditText thirdInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static InputTakeOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_input_take_over, root, attachToRoot);
    }

    @NonNull
    public static InputTakeOverBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
