package jp.co.evvario.jreastapp.model.stationinfo

/**
 * コインロッカー設置場所カードのボタン種別
 */
enum class ButtonType {
    /** 予約と場所の両方 */
    ALL,

    /** 場所のみ */
    LOCATION,

    /** 予約のみ */
    RESERVE,

    /** ボタンなし */
    NONE,
}
