/*
 * Supplies the fully qualified class name of the EkiCon ViewModel as a fixed string literal.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top;

/**
 * EkiCon画面のViewModelのクラス名
 *
 */
public abstract class EkiConViewModelClassName {
    /**
     * ViewModelのクラス名を取得
     *
     * @return ViewModelのクラス名
     */
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConViewModel";
    }
}
