package jp.co.evvario.jreastapp.model.stationinfo

/**
 * box別 在庫・利用状況数
 */
data class LocationBox(
    val status: Int,
    val emptyCount: Int,
    val totalCount: Int
)
