/*
 * Holds the fully qualified specific-lines push-settings view-model class name as a fixed string,
 * which the matching key class returns.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

/** 特定路線のプッシュ通知設定　ViewModel名 */
public abstract class OSPushSettingsSpecificLinesViewModelName {
    /**
     * 当ViewModelの名前
     *
     * @return 当ViewModelの名前
     */
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesViewModel";
    }
}
