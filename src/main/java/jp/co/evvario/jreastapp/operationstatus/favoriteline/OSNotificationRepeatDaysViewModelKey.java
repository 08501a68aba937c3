/*
 * Supplies the repeat-days notification view-model key by returning the class name from
 * OSNotificationRepeatDaysViewModelName, passed through Dagger's non-null check for provided
 * values.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

/** 繰り返し通知　ViewModelキー */
public abstract class OSNotificationRepeatDaysViewModelKey implements dagger.internal.Factory {
    /**
     * 当ViewModelのキー
     *
     * @return 当ViewModelのキー
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OSNotificationRepeatDaysViewModelName.getClassName());
    }
}
