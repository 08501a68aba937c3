package jp.co.evvario.jreastapp.model.stationinfo.timetable

/**
 * 時刻表ビューの時単位の時刻表データグループ。
 */
data class DateGroup (
    val hours: List<HourTable>,
    val lineKind: Map<Int, LineMarkInfo>,
    val lineName: Map<Int, LineMarkInfo>,
    val lineDestination: Map<Int, LineMarkInfo>
)
