/*
 * Three Int-keyed line-mark lookups, by kind, name and destination, as DateGroup holds.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

data class LineMarkInfoMaster(
    val lineKind: Map<Int, LineMarkInfo>,
    val lineName: Map<Int, LineMarkInfo>,
    val lineDestination: Map<Int, LineMarkInfo>
)
