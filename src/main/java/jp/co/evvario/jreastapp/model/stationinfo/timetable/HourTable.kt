/*
 * Groups one hour with its minute entries; equality compares hour and list.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

data class HourTable(
    val hour: Int,
    val minutes: List<MinuteTable>
)
