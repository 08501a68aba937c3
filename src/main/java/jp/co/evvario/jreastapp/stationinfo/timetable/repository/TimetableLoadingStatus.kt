package jp.co.evvario.jreastapp.stationinfo.timetable.repository

/**
 * 時刻表の読み込み状態。
 */
enum class TimetableLoadingStatus {
    /** 読み込み中 */
    Loading,
    /** 読み込み完了 */
    Completed,
    /** 読み込み失敗 */
    Error
}
