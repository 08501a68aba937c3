/*
 * Returns the fully qualified name of the timetable detail ViewModel class as one constant string
 * literal.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable;

/**
 * 時刻表詳細画面のViewModelのクラス名
 *
 */
public abstract class TimetableDetailViewModelClassName {
    /**
     * ViewModelのクラス名を取得
     *
     * @return ViewModelのクラス名
     */
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.stationinfo.timetable.TimetableDetailViewModel";
    }
}
