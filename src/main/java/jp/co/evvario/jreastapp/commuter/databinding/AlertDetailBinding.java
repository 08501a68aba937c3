/*
 * Abstract binding for activity_alert_detail, holding the close button and the binding of the
 * included content layout; it declares no variables. The constructor only stores what the
 * implementation passes in. inflate and bind resolve that implementation through DataBindingUtil.
 */
package jp.co.evvario.jreastapp.commuter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_alert_detail: its views and variables. */
public abstract class AlertDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton closeButton;

    /**
     * The binding of the included content layout rather than a plain view, so that layout's own
     * views are reached through it.
     */
    @NonNull
    public final ContentAlertDetailBinding content;

    protected AlertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, ContentAlertDetailBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.content = content;
    }

    @NonNull
    public static AlertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; a null root leaves the top
        // element's layout params unapplied.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_alert_detail, root, attachToRoot);
    }

    @NonNull
    public static AlertDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
