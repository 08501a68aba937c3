/*
 * Returns the notification settings ViewModel class name. It is passed through Dagger's
 * checkNotNullFromProvides, which throws if the value is null.
 */
package jp.co.evvario.jreastapp.viewmore.push;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class NotificationSettingsViewModelNameProvider implements Factory {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(NotificationSettingsViewModelClassName.getClassName());
    }
}
