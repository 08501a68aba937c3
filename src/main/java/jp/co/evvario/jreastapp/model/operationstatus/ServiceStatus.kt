package jp.co.evvario.jreastapp.model.operationstatus

/**
 * エリアの運行状況サマリ
 */
data class ServiceStatus(
    val areaCode: String,
    val delayIcon: String,
    val delayStatus: String,
    val delayMinute: String,
    val delayReason: String,
    val delayDirection: String,
    val delayFromStation: String,
    val delayToStation: String,
    val updateTime: String,
)
