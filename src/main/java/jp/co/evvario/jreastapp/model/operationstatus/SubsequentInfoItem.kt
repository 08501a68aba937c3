package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 時刻表末尾の後続情報
 */
data class SubsequentInfoItem(
    val message: String,
    val lineColorCode: String,
)
