package jp.co.evvario.jreastapp.stationinfo.timetable;

/**
 * 時刻表画面のActivityのDIインターフェース
 *
 */
public interface TimetableActivityInjector {
    /**
     * 時刻表画面のActivityをDI
     *
     * @param activity 時刻表画面のActivity
     */
    void inject(TimetableActivity activity);
}
