/*
 * Describes one station tile; the numbering and three-letter code lists may be null, so readers
 * must check them before use.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 駅タイルの定義
 *
 * @property stationCode 駅コード
 * @property stationName 駅名
 * @property stationNumberings 駅ナンバリング
 * @property threeLetterCodes スリーレターコード
 */
data class Definition(
    val stationCode: Int,
    val stationName: Name,
    val stationNumberings: List<StationNumberings>?,
    val threeLetterCodes: List<ThreeLetterCode>?,
) {
    data class ThreeLetterCode(
        val materialCode: String,
    )
}
