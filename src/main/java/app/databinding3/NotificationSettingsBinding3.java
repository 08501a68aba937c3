/*
 * Declares the views and variables for a notification-setting row: an icon, a name text and a
 * description text. They are bound from a NotificationSettingItem and an
 * OSNotificationSettingsViewModel that subclasses keep in mItem and mViewModel. Callers create the
 * binding through the inflate methods and then set the variables. The getters return whatever was
 * last stored, or null before any setter call.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutIds;

public abstract class NotificationSettingsBinding3 extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel.NotificationSettingItem mItem;
    @Nullable
    protected jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel mViewModel;
 @NonNull
 public final androidx.appcompat.widget.AppCompatImageView iconView;

 @NonNull
 public final android.widget.TextView nameText;

 @NonNull
 public final androidx.appcompat.widget.AppCompatTextView descriptionText;



    protected NotificationSettingsBinding3(
        @Nullable Object bindingComponent,
@NonNull android.view.View root, int localFieldCount,
        @NonNull androidx.appcompat.widget.AppCompatImageView iconView,
        @NonNull android.widget.TextView nameText,
        @NonNull androidx.appcompat.widget.AppCompatTextView descriptionText

        ) {
        // localFieldCount goes to the base class, which keeps that many observed-field slots. The
        // implementation passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel ViewModel);

    public abstract void setItem(@Nullable jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel.NotificationSettingItem Item);

    @Nullable
    public jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel.NotificationSettingItem getItem() {
        return mItem;
    }

    @NonNull
    public static NotificationSettingsBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The looked-up default component is not used, and inflation goes ahead with a null
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static NotificationSettingsBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the app_notification_manager_item layout and casts the binding returned for it.
        // A binding of another type fails this cast with a ClassCastException.
        return (NotificationSettingsBinding3)inflateInternal(inflater, LayoutIds.app_notification_manager_item, root, attachToRoot, bindingComponent);
    }

}
