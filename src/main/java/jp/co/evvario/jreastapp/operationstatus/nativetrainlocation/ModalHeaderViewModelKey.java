package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

/** 「モーダルHeader」　ViewModelキー */
public abstract class ModalHeaderViewModelKey implements f5.a_2 {
    /**
     * 当ViewModelのキー
     *
     * @return 使われるViewModelキー
     */
    public static String getViewModelKey() {
        // Derived from the class name string, so it follows any change to that string.
        return (String) j4.b_2.d(ModalHeaderViewModelName.getClassName());
    }
}
