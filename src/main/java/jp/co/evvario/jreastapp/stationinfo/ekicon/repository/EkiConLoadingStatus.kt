package jp.co.evvario.jreastapp.stationinfo.ekicon.repository

/**
 * エキコン タブの読み込み状態。
 */
enum class EkiConLoadingStatus {
    /** 読み込み中 */
    Loading,
    /** 読み込み完了 */
    Completed,
    /** 店舗なし */
    EmptyData,
    /** 読み込み失敗 */
    Error
}
