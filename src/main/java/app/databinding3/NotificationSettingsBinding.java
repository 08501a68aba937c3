/*
 * Declares the views of the notification settings layout and a protected field for its
 * OSNotificationSettingsViewModel, plus static inflate helpers that return the binding for that
 * layout. Subclasses implement setViewModel.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel;

import app.resources.Layouts;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton buttonAdd;
    @NonNull
    public final AppCompatImageButton buttonBack;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView itemsList;
    protected OSNotificationSettingsViewModel settingsViewModel;

    /**
     * The arguments come in the order buttonAdd, buttonBack, itemsList, emptyText, which differs
     * from the field order, so callers must follow this signature.
     */
    protected NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton buttonAdd
            , AppCompatImageButton buttonBack
            , RecyclerView itemsList
            , AppCompatTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAdd = buttonAdd;
        this.buttonBack = buttonBack;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static NotificationSettingsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static NotificationSettingsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the notificationSettings layout and returns its binding. The
        // cast assumes that layout is bound to a subclass of this type and fails otherwise.
        return ((NotificationSettingsBinding)ViewDataBinding.inflateInternal(inflater, Layouts.notificationSettings, root, attachToRoot, component));
    }

    public abstract void setViewModel(@Nullable OSNotificationSettingsViewModel settingsViewModel);
}
