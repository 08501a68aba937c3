/*
 * Pairs a header text with the ordered timetable rows shown under it.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class ShinkansenHenseiRowItem(
    val headerText: String,
    val timetableRows: List<TimetableRowItem>
)
