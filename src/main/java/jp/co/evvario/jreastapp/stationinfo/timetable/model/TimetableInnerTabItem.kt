/*
 * Lists the three timetable day-type tabs, each pairing a tab position, a string resource for its
 * label and a request key string.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable.model

import androidx.annotation.StringRes

import resources.StringIds

enum class TimetableInnerTabItem(val tabIndex: Int, @StringRes val tabTextId: Int, val requestKey: String) {
    WEEKDAY(0, StringIds.timetable_weekday, "weekday"),
    SATURDAY(1, StringIds.timetable_saturday, "saturday"),
    HOLIDAY(2, StringIds.timetable_holiday, "holiday")
}
