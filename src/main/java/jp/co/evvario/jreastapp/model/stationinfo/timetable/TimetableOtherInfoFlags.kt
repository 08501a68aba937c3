/*
 * Keeps one OtherInfoFlags value per day type: weekday, Saturday and holiday.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

data class TimetableOtherInfoFlags(
        val weekday: OtherInfoFlags,
        val saturday: OtherInfoFlags,
        val holiday: OtherInfoFlags
)
