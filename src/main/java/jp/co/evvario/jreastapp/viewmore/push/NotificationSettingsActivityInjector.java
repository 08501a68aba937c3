/*
 * Declares the single injection entry point that the notification settings activity base casts its
 * component to.
 */
package jp.co.evvario.jreastapp.viewmore.push;

public interface NotificationSettingsActivityInjector {
    void inject(jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsActivity notificationSettingsActivity);
}
