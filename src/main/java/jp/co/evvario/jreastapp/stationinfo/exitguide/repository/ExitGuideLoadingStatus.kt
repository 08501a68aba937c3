package jp.co.evvario.jreastapp.stationinfo.exitguide.repository

/**
 * 出口案内の読み込み状態。
 */
enum class ExitGuideLoadingStatus {
    /** 読み込み中 */
    Loading,
    /** 読み込み完了 */
    Completed,
    /** 読み込み失敗 */
    Error,
    /** 表示を閉じて次の読み込みを待っている */
    Waiting
}
