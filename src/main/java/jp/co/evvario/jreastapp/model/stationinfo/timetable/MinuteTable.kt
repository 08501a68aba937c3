package jp.co.evvario.jreastapp.model.stationinfo.timetable

/**
 * 時刻表の1本の発車 (分)
 *
 * @property minute 発車分
 * @property kindCode 種別コード
 * @property nameCode 路線コード
 * @property destinationCode 行先コード
 * @property isFirst 始発
 * @property isExtra 臨時
 */
data class MinuteTable(
    val minute: Int,
    val kindCode: Int,
    val nameCode: Int,
    val destinationCode: Int,
    val isFirst: Boolean,
    val isExtra: Boolean,
)
