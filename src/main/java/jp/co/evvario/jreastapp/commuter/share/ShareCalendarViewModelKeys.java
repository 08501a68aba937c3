/*
 * Supplies the fully qualified ShareCalendarViewModel class name as a string key for ViewModel
 * lookup.
 */
package jp.co.evvario.jreastapp.commuter.share;

public abstract class ShareCalendarViewModelKeys {

    public static String getViewModelClassName() {
        return "jp.co.evvario.jreastapp.commuter.share.ShareCalendarViewModel";
    }
}
