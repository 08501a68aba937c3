package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 新幹線時刻表の時刻表示
 */
sealed class ShinkansenTimeTextItem {
    /** 見込情報なし: 計画時刻のみ */
    data class NoInfo(val planArrival: String) : ShinkansenTimeTextItem()

    /** 定刻 */
    data class OnTime(val prospectArrival: String) : ShinkansenTimeTextItem()

    /** 遅れ: 見込時刻と計画時刻 */
    data class Delay(val prospectArrival: String, val planArrival: String) : ShinkansenTimeTextItem()
}
