/*
 * Wraps a list of TargetLineViewItem entries as one value.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

data class TimetableOperationLineViewInfo(
        val itemList: List<TargetLineViewItem>
)
