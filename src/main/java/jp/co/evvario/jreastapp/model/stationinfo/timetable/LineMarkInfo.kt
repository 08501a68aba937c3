package jp.co.evvario.jreastapp.model.stationinfo.timetable

/**
 * 時刻表の種別・行先・路線の記号と名称
 *
 * @property mark 時刻表に添える記号
 * @property name 名称
 */
data class LineMarkInfo(
    val mark: String?,
    val name: String?,
)
