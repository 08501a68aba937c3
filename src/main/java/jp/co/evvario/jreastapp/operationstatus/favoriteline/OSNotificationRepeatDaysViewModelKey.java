package jp.co.evvario.jreastapp.operationstatus.favoriteline;

/** 繰り返し通知　ViewModelキー */
public abstract class OSNotificationRepeatDaysViewModelKey implements f5.a_2 {
    /**
     * 当ViewModelのキー
     *
     * @return 当ViewModelのキー
     */
    public static String getViewModelKey() {
        // Derived from the class name string, so it changes whenever that string changes.
        return (String) j4.b_2.d(OSNotificationRepeatDaysViewModelName.getClassName());
    }
}
