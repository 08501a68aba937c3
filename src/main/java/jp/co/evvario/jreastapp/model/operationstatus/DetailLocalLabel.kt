package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 新幹線詳細の併結ラベル
 */
data class DetailLocalLabel(
    val name: String?,
    val destination: String?,
    val lineColorCode: String,
)
