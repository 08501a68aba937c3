package jp.co.evvario.jreastapp.stationinfo.timetable;

/**
 * 時刻表対象路線画面のFragmentのDIインターフェース
 *
 */
public interface TimetableTargetLineFragmentInjector {
    /**
     * 時刻表対象路線画面のFragmentをDI
     *
     * @param fragment 時刻表対象路線画面のFragment
     */
    void inject(TimetableTargetLineFragment fragment);
}
