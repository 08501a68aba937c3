/*
 * A station row for a timetable, as a TimetableRowItem, whose arrival and departure items are each
 * nullable, so either may be absent.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class ShinkansenTimetableRowItemStop(
    override val stationName: String,
    override val lineColorCode: String,
    val arrivalItem: ShinkansenTimeTextItem?,
    val departureItem: ShinkansenTimeTextItem?
) : TimetableRowItem
