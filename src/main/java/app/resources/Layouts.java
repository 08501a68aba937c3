/*
 * Ids of the notification setting layout and its repeat-days editor layout, under shorter names.
 */
package app.resources;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class Layouts {
    private Layouts() {
    }

    public static final int notificationSettings = R.layout.fragment_os_notification_setting;
    public static final int repeatDays = R.layout.fragment_os_notification_repaet_days_editor;
}
