/*
 * Holds the fully qualified repeat-days notification view-model class name as a fixed string,
 * which the matching key class returns.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

/** 繰り返し通知　ViewModel名 */
public abstract class OSNotificationRepeatDaysViewModelName {
    /**
     * 当ViewModelの名前
     *
     * @return 当ViewModelの名前
     */
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationRepeatDaysViewModel";
    }
}
