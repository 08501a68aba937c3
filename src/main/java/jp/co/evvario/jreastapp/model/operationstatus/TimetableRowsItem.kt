/*
 * Bundles timetable rows and an optional SubsequentInfoItem into one TimetableItem.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class TimetableRowsItem(
    val timetableRows: List<TimetableRowItem>,
    val subsequentInfoItem: SubsequentInfoItem?
) : TimetableItem
