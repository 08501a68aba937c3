/*
 * Abstract binding for the item_alert row layout. It holds the included alert_type binding, four
 * views, and the AlertViewModel and Alert that the subclass's setters store and the getters
 * return. Instances come from inflate, which inflates item_alert through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.model.alert.Alert;
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel;

public abstract class AlertItemBinding extends ViewDataBinding {
    protected AlertViewModel mViewModel;
    protected Alert mAlert;
    @NonNull
    public final AlertTypeBinding alertType;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView actionText;

    protected AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AlertTypeBinding alertType
        , android.widget.TextView titleText
        , android.widget.ImageView iconImage
        , android.widget.TextView messageText
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertType = alertType;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable AlertViewModel viewModel);

    @Nullable
    public AlertViewModel getViewModel() {
        // Returns whatever the subclass stored, or null before setViewModel has been called.
        return mViewModel;
    }

    public abstract void setAlert(@Nullable Alert alert);

    @Nullable
    public Alert getAlert() {
        // Returns the stored alert, or null if none has been set.
        return mAlert;
    }

    @NonNull
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null bindingComponent.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if item_alert is bound to a subclass of this type.
        return ((AlertItemBinding)inflateInternal(inflater, jp.co.evvario.R.layout.item_alert, root, attachToRoot, bindingComponent));
    }
}
