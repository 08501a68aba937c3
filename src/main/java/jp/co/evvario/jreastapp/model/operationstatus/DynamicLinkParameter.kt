package jp.co.evvario.jreastapp.model.operationstatus

/**
 * ダイナミックリンクのパラメータ
 */
data class DynamicLinkParameter(
    val subLineId: String,
    val stationCode: String?,
    val nearestStationCode: String?,
)
