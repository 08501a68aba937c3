/*
 * Supplies the fully qualified NotificationSettingsViewModel class name as a fixed string.
 */
package jp.co.evvario.jreastapp.viewmore.push;

public abstract class NotificationSettingsViewModelClassName {
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsViewModel";
    }
}
