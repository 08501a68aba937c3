/*
 * Tells whether the current time from DateUtil lies between an optional start and an optional end.
 */
package jp.co.evvario.jreastapp.viewmore.top

import app.common.DateUtil

import org.threeten.bp.ZonedDateTime

class DateTimeValidator(private val dateUtil: DateUtil) {

    fun isWithinRange(startDate: ZonedDateTime?, endDate: ZonedDateTime?): Boolean {
        val currentDate = dateUtil.currentZonedDateTime()
        // A null bound leaves that side open, and a time equal to either bound still counts as
        // within range.
        return !(startDate?.isAfter(currentDate) == true || endDate?.isBefore(currentDate) == true)
    }
}
