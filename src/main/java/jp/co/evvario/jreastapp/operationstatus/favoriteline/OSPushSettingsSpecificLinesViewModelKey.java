/*
 * Supplies the specific-lines push-settings view-model key by returning the class name from
 * OSPushSettingsSpecificLinesViewModelName, passed through Dagger's non-null check for provided
 * values.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

/** 特定路線のプッシュ通知設定　ViewModelキー */
public abstract class OSPushSettingsSpecificLinesViewModelKey implements dagger.internal.Factory {
    /**
     * 当ViewModelのキー
     *
     * @return 当ViewModelのキー
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OSPushSettingsSpecificLinesViewModelName.getClassName());
    }
}
