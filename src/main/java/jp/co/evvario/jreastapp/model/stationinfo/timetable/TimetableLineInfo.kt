/*
 * Wraps the list of timetable lines as one value object.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

data class TimetableLineInfo(
        val lines: List<TimetableLine>
)
