package jp.co.evvario.jreastapp.operationstatus.favoriteline;

/** 特定路線のプッシュ通知設定　ViewModelキー */
public abstract class OSPushSettingsSpecificLinesViewModelKey implements f5.a_2 {
    /**
     * 当ViewModelのキー
     *
     * @return 当ViewModelのキー
     */
    public static String getViewModelKey() {
        // The key is computed from the class name string, so renaming or moving the ViewModel
        // class requires updating that string.
        return (String) j4.b_2.d(OSPushSettingsSpecificLinesViewModelName.getClassName());
    }
}
