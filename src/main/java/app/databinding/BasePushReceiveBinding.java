/*
 * Declares the views of the activity_push_receive binding and its one variable, a view model that
 * a concrete subclass stores through setViewModel and getViewModel reads back, null until set.
 * inflate and bind delegate to DataBindingUtil for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/** Binding of activity_push_receive: its views and variables. */
public abstract class BasePushReceiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button closeButton;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.Button pushKeyButton;

    @NonNull
    public final android.widget.FrameLayout backgroundLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    protected jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel viewModel;

    /**
     * The view arguments are not in alphabetical order (backgroundLayout comes fourth), so a
     * subclass must follow this exact order; a swap between the two Buttons or the two TextViews
     * would still compile.
     */
    protected BasePushReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button closeButton, android.widget.TextView messageText, android.widget.Button pushKeyButton, android.widget.FrameLayout backgroundLayout, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.pushKeyButton = pushKeyButton;
        this.backgroundLayout = backgroundLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel viewModel);

    @Nullable
    public jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BasePushReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_push_receive, root, attachToRoot);
    }

    @NonNull
    public static BasePushReceiveBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
