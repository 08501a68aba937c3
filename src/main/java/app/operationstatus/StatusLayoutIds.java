/*
 * Three layout ids under local names that differ from the file names. For example, trainLocation
 * holds the Kanto header item layout.
 */
package app.operationstatus;

import jp.co.evvario.R;

/** Resource ids as the code names them, each the app R's id of the same resource. */
public final class StatusLayoutIds {
    private StatusLayoutIds() {
    }

    public static final int notificationTimeSlot = R.layout.fragment_os_notification_time_slot_editor;
    public static final int searchFavoriteLine = R.layout.fragment_os_search_favorite_line;
    public static final int trainLocation = R.layout.item_os_train_location_kanto_header;
}
