package jp.co.evvario.jreastapp.model.stationinfo.coinlocker

/**
 * コインロッカーの空き状況
 */
enum class LockerAvailableStatus {
    /** 空きあり */
    AVAILABLE,

    /** 残りわずか */
    FEW,

    /** 満空 */
    FULL,

    /** 空き情報を取得できない */
    ERROR,
}
