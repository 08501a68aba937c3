/*
 * Gives the fully qualified name of the timetable ViewModel class as a constant string.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable;

/**
 * 時刻表画面のViewModelのクラス名
 *
 */
public abstract class TimetableViewModelClassName {
    /**
     * ViewModelのクラス名を取得
     *
     * @return ViewModelのクラス名
     */
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.stationinfo.timetable.TimetableViewModel";
    }
}
