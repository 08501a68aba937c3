package jp.co.evvario.jreastapp.model.routesearch

/** ポート数残の関連のデータモデル */
data class ShareCycleAvailability(
    /** 出発ポートの残数等のステータス */
    val departurePort: DeparturePort?,
    /** 到着ポートの残数等のステータス */
    val arrivalPort: ArrivalPort?) {

    /** 出発ポートのデータモデル */
    data class DeparturePort(
        /** 総台数 */
        val allNum: Int,
        /** 利用可能自転車数 */
        val stockNum: Int,
        /** ポートの利用可能状態 */
        val status: DeparturePortStatus
    )

    /** 到着ポートのデータモデル */
    data class ArrivalPort(
        /** 空き数 */
        val emptyNum: Int,
        /** ポートの利用可能状態 */
        val status: ArrivalPortStatus
    )

    /** 出発ポートの状態定義 */
    enum class DeparturePortStatus(val statusValue: Int) {
        /** 利用可能 ***/
        AVAILABLE(3),
        /** 残り僅か ***/
        ALMOST_UNAVAILABLE(2),
        /** 利用不可能 ***/
        UNAVAILABLE(1)
    }

    /** 到着ポートの状態定義 */
    enum class ArrivalPortStatus(val statusValue: Int) {
        /** 無制限利用可能 */
        UNLIMITED(3),
        /** 利用可能(制限あり) ***/
        AVAILABLE(2),
        /** 利用不可能 ***/
        UNAVAILABLE(1)
    }

}
