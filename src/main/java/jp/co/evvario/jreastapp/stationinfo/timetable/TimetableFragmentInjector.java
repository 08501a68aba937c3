package jp.co.evvario.jreastapp.stationinfo.timetable;

/**
 * 時刻表画面のFragmentのDIインターフェース
 *
 */
public interface TimetableFragmentInjector {
    /**
     * 時刻表画面のFragmentをDI
     *
     * @param fragment 時刻表画面のFragment
     */
    void inject(TimetableFragment fragment);
}
