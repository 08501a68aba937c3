/*
 * Holds a station timetable as three DateGroup values, one per day type (weekday, Saturday,
 * holiday), and can build a placeholder with every group empty.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

data class TimetableInfo (
        val weekday: DateGroup,
        val saturday: DateGroup,
        val holiday: DateGroup
) {
        companion object {
                /**
                 * Each call builds a new instance in which all three groups get one empty list and
                 * three empty maps.
                 */
                fun emptyInfo(): TimetableInfo {
                        return TimetableInfo(
                                weekday = DateGroup(
                                        emptyList(), emptyMap(),emptyMap(),
                                        emptyMap()),
                                saturday = DateGroup(
                                        emptyList(), emptyMap(),emptyMap(),
                                        emptyMap()),
                                holiday = DateGroup(
                                        emptyList(), emptyMap(),emptyMap(),
                                        emptyMap()))
                }
        }
}
