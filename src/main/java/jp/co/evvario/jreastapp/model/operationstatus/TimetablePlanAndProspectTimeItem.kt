package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 計画時刻と見込時刻。計画時刻は見込と同じ場合 null
 */
data class TimetablePlanAndProspectTimeItem(
    val planArrival: String?,
    val prospectArrival: String,
)
