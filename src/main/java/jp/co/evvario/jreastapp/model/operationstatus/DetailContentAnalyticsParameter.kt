package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 列車詳細表示時に送る分析パラメータ
 */
data class DetailContentAnalyticsParameter(
    val trainType: String = "",
    val trainNickname: String = "",
    val trainDestination: String = "",
    val trainDelayMinute: String = "",
    val trainCongestionRateClass: String = "",
    val trainCount: String = "",
)
