/*
 * Represents a stop row that serves as both TimetableRowItem and ZairaisenTimetableRowItem, adding
 * its arrival time item.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class TimetableRowItemStop(
    override val stationName: String,
    override val lineColorCode: String,
    override val informationMessage: String?,
    val arrivalItem: TimetablePlanAndProspectTimeItem
) : TimetableRowItem, ZairaisenTimetableRowItem
