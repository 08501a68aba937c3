/*
 * Sets NotificationSettingsFragment's textFormatter field directly from the given TextFormatter.
 */
package jp.co.evvario.jreastapp.viewmore.push;

import jp.co.evvario.jreastapp.common.repository.TextFormatter;

public abstract class NotificationSettingsFragmentMembersInjector {
    /**
     * Assigns the field directly, so textFormatter must stay visible to this package.
     */
    public static void injectRepository(NotificationSettingsFragment instance, TextFormatter textFormatter) {
        instance.textFormatter = textFormatter;
    }
}
