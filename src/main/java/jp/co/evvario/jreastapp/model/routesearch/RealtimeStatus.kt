package jp.co.evvario.jreastapp.model.routesearch

/**
 * 乗車駅・降車駅のリアルタイム運行状況
 */
enum class RealtimeStatus {
    /** 定刻 */
    ON_TIME,

    /** 遅れ */
    DELAY,

    /** リアルタイム情報に非対応 */
    UNSUPPORTED,

    /** 情報なし */
    NO_INFORMATION,
}
