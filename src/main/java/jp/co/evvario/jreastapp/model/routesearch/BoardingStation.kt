/*
 * Holds a serializable record of a boarding point on a route: station code and name, platform,
 * location, optional address, and optional scheduled and realtime times. The time helpers choose
 * the scheduled time when the realtime status is DELAY and onTimeDate is set, and otherwise the
 * realtime date. They then render it as a compact timestamp, as HH:mm strings, or as a Calendar
 * with seconds and milliseconds set to zero. The name helpers add the platform suffix and replace
 * the current-location placeholder name with the street address.
 */
package jp.co.evvario.jreastapp.model.routesearch

import logging.AppLogger
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import java.io.Serializable
import java.util.Calendar
import org.threeten.bp.ZonedDateTime

data class BoardingStation(
    var code: String,
    var name: String,
    var platformName: String,
    var geoPoint: GeoPoint,
    var gateName: String?,
    var address: Address?,
    var airportCode: String?,
    var firstStation: String?,
    val date: ZonedDateTime? = null,
    val onTimeDate: ZonedDateTime? = null,
    val realtimeStatus: RealtimeStatus? = null,
    val delayMinutes: String? = null,
    val viaTimetable: ViaTimetable? = null,
    val jrStationId: String? = null,
    val hasStationInfo: Boolean = false
) : Serializable {
    companion object {
        private const val CURRENT_LOCATION = "現在地"
    }

    /**
     * Computed once at construction from geoPoint and code, so later reassigning those vars does
     * not change it.
     */
    val shareCycleAvailabilityRequestParam = "${geoPoint.coordinatesString},$code"

    fun fullAddress(): String? {
        return address?.street
    }

    private fun toFullDateTimeString(zonedDateTime: ZonedDateTime?): String? {
        return zonedDateTime?.run {
            // Seconds are always written as 00, so 7:09 ends in "T070900".
            String.format("%04d%02d%02dT%02d%02d00", year, monthValue, dayOfMonth, hour, minute)
        }
    }

    fun fullDateTimeString(): String? {
        return toFullDateTimeString(getBoardingZonedDateOnTime())
    }

    fun getBoardingZonedDateRealTime(): ZonedDateTime? {
        return date
    }

    fun getBoardingZonedDateOnTime(): ZonedDateTime? {
        // 乗車予定日時
        return if (realtimeStatus == RealtimeStatus.DELAY && onTimeDate != null) {
            onTimeDate
        } else if (date != null) {
            date
        } else {
            null
        }
    }

    fun fourDigitDateString(): String? {
        return date?.run { String.format("%02d:%02d", hour, minute) }
    }

    fun fourDigitOnTimeDateString(): String? {
        return onTimeDate?.run { String.format("%02d:%02d", hour, minute) }
    }

    fun fourDigitTimeForHeader(): String {
        // Returns an empty string when there is no realtime date.
        return fourDigitDateString() ?: ""
    }

    fun dateTime(): Calendar {
        val calendar = Calendar.getInstance()
        try {
            getBoardingZonedDateOnTime()?.let {
                @Suppress("ReplaceSetWithAssignment")
                calendar.set(it.year, it.monthValue - 1, it.dayOfMonth, it.hour, it.minute, 0)
            }
        } catch (e: Exception) {
            AppLogger.tag("NPE").e(e)
            // After a failure, the returned calendar may still hold the current time and its
            // milliseconds.
            return calendar
        }
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    fun realDateTime(): Calendar {
        // Without a realtime date, this falls back to dateTime(), which applies the scheduled-time
        // choice.
        val date = this.date ?: return this.dateTime()
        val calendar = Calendar.getInstance()
        try {
            @Suppress("ReplaceSetWithAssignment")
            calendar.set(date.year, date.monthValue - 1, date.dayOfMonth, date.hour, date.minute, 0)
        } catch (e: Exception) {
            AppLogger.tag("NPE").e(e)
            return calendar
        }
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * 番線表記
     * 例: 「7番線」
     */
    fun platformNameWithSuffix(): String {
        return if (platformName.isEmpty()) "" else "${platformName}番線"
    }

    /**
     * @return ルート上の地点の名称
     */
    fun routePointName(): String {
        val address = this.address
        // Only the exact current-location placeholder name is swapped for the street.
        return if (name == CURRENT_LOCATION && address != null) address.street else name
    }
}
