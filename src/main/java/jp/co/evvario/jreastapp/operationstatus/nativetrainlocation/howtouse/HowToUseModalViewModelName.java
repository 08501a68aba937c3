/*
 * Holds the fully qualified how-to-use modal view-model class name as a fixed string, which
 * HowToUseModalViewModelKey returns.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.howtouse;

/**
 * 列車走行位置の見方画面 ViewModel名
 */
public abstract class HowToUseModalViewModelName {
    /**
     * 当ViewModelの名前
     *
     * @return 当ViewModel名前
     */
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.howtouse.HowToUseModalViewModel";
    }
}
