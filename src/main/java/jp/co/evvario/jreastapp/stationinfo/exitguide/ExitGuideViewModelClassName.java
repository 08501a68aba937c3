/*
 * Gives the fully qualified name of the exit guide ViewModel class as a constant string.
 */
package jp.co.evvario.jreastapp.stationinfo.exitguide;

/**
 * 出口案内画面のViewModelのクラス名
 *
 */
public abstract class ExitGuideViewModelClassName {
    /**
     * ViewModelのクラス名を取得
     *
     * @return ViewModelのクラス名
     */
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.stationinfo.exitguide.ExitGuideViewModel";
    }
}
