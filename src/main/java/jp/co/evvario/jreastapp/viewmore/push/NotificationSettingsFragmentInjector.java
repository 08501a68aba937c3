/*
 * Declares the injection entry point used by the notification settings fragment base's
 * injectFragment.
 */
package jp.co.evvario.jreastapp.viewmore.push;

public interface NotificationSettingsFragmentInjector {
    void inject(jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsFragment notificationSettingsFragment);
}
