/*
 * Abstract base for the notification-setting row. It owns the icon, name and switch views and
 * stores the row's LineSettingItem and the settings view model.
 * ItemOsNotificationSettingLineBinding implements the setters, marks the matching dirty bit and,
 * on rebind, copies item data into the views and wires the switch back to the view model. inflate
 * and bind go through DataBindingUtil, which returns the binding typed as this class.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel;

/** Binding of item_os_notification_setting_line: one favourite line with its notification switch. */
public abstract class ItemLineSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lineIcon;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final SwitchCompat lineSwitch;

    /**
     * Read by the subclass both in executeBindings and inside the switch listener. The listener
     * therefore always sees the latest item, even before a rebind has run.
     */
    @Nullable
    protected OSNotificationSettingsViewModel.LineSettingItem item;

    /**
     * Used only by the switch listener, when the user toggles the switch. No view is filled from
     * it.
     */
    @Nullable
    protected OSNotificationSettingsViewModel viewModel;

    protected ItemLineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView lineIcon,
            TextView displayName, SwitchCompat lineSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineIcon = lineIcon;
        this.displayName = displayName;
        this.lineSwitch = lineSwitch;
    }

    /**
     * Implemented in ItemOsNotificationSettingLineBinding, where it also notifies observers of
     * BR.item and requests a rebind.
     */
    public abstract void setItem(@Nullable OSNotificationSettingsViewModel.LineSettingItem item);

    @Nullable
    public OSNotificationSettingsViewModel.LineSettingItem getItem() {
        return item;
    }

    public abstract void setViewModel(@Nullable OSNotificationSettingsViewModel viewModel);

    @Nullable
    public OSNotificationSettingsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemLineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Generic DataBindingUtil call, so the binding it returns must be a subclass of this
        // class.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.item_os_notification_setting_line, root,
                attachToRoot);
    }

    @NonNull
    public static ItemLineSettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
