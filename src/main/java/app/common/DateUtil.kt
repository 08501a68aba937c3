/*
 * Date and time helpers spanning the legacy Calendar, Date and SimpleDateFormat types and the
 * ThreeTen backport types. Strings of the form yyyyMMdd'T'HHmmss link them: currentTimestamp
 * writes them, and parseInfoDate, isExpired and isSameDay read them. The private parsers return
 * null on bad input. The public comparisons turn that null into false instead of throwing.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * 日付処理クラス
 */
class DateUtil {

    companion object {
        /**
         * Tokyo has no daylight saving, so each day is exactly 24 hours and toDays never rounds
         * off a partial day.
         */
        private val TOKYO_ZONE = ZoneId.of("Asia/Tokyo")
    }

    /**
     * 2つの日付の差を、ZonedDateTimeにて算出する
     *
     * @param from 1つ目の日付
     * @param to 2つ目の日付
     * @return 差分日数
     */
    fun daysBetween(from: ZonedDateTime, to: ZonedDateTime): Long {
        // Each value's date is taken in its own zone and then set to Tokyo midnight, so the times
        // drop out. From 23:59 to 00:01 the next day gives 1, and a to earlier than from gives a
        // negative count.
        val localDate1 = from.toLocalDate()
        val localDate2 = to.toLocalDate()
        val duration = Duration.between(
            localDate1.atStartOfDay(TOKYO_ZONE),
            localDate2.atStartOfDay(TOKYO_ZONE)
        )
        return duration.toDays()
    }

    /**
     * 2つの日付の差分時間（分）を取得する。
     *
     * @param cal1 日付指定1
     * @param cal2 日付指定2
     * @return 差分時間(分)
     */
    fun minutesBetween(cal1: Calendar?, cal2: Calendar?): Float {
        // 異なる場合、2つの日付の差を取得する。
        var diffMUnit: Long = 0
        if (cal1 == null || cal2 == null) {
            return 0f
        }

        diffMUnit = cal1.timeInMillis - cal2.timeInMillis
        // The result is positive when cal1 is later. Long division drops the partial minute before
        // conversion, so 90,500 ms gives 1.0 and -90,500 ms gives -1.0. A null side gives 0.
        return (diffMUnit / (60 * 1000)).toFloat()
    }

    /**
     * LocalDateTimeをパース
     *
     * @param datetime 日時
     * @param pattern 文字列の日付(ISO-8601準拠)
     * @return 変更後
     */
    private fun parseLocalDateTime(datetime: String, pattern: String): LocalDateTime? {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        var localDateTime: LocalDateTime? = null
        // Only text that does not match the pattern becomes null, after its message and input are
        // logged.
        try {
            localDateTime = LocalDateTime.parse(datetime, formatter)
        } catch (e: DateTimeParseException) {
            timber.log.Timber.tag("CommuterDatetimeUtil").d(
                "%s%s",
                e.localizedMessage, e.parsedString
            )
        }

        return localDateTime
    }

    /**
     * Calendarをパース
     *
     * @param datetime 日時
     * @param pattern 文字列の日付(yyyymmddThhmmss)
     * @return 処理後Calendar
     */
    private fun parseCalendar(datetime: String, pattern: String): Calendar? {
        // 書式に適応しているかチェックする。
        var parseDate: Date? = null
        try {
            val sdf = SimpleDateFormat(pattern, Locale.JAPAN)
            // SimpleDateFormat is lenient by default and ignores text after the match, so
            // out-of-range fields roll over instead of failing. Any exception leaves parseDate
            // null.
            parseDate = sdf.parse(datetime)
        } catch (e: Exception) {
        }

        // データ無い場合は、処理抜ける
        return if (parseDate == null) {
            null
        } else {
            val calDate = Calendar.getInstance()
            calDate.time = parseDate
            calDate
        }
    }

    /**
     * 現在のカレンダーを取得する。
     */
    fun currentCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * 現在の日付を取得する。
     */
    fun currentDate(): Date {
        return Date()
    }

    /**
     * 現在の時刻をZonedDateTimeで取得する
     *
     * @return 現在の時刻
     */
    fun currentZonedDateTime(): ZonedDateTime {
        return ZonedDateTime.now()
    }

    /**
     * 現在日時を yyyyMMdd'T'HHmmss 形式で取得する
     */
    fun currentTimestamp(): String {
        // Writes the format that parseInfoDate, isExpired and isSameDay read.
        return formatDate("yyyyMMdd'T'HHmmss", Date())
    }

    /**
     * yyyyMMdd'T'HHmmss 形式の日付をパースする
     */
    fun parseInfoDate(infoDate: String): Date {
        // Unlike the private parsers, this throws ParseException to the caller on malformed input.
        return SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.JAPAN).parse(infoDate)
    }

    fun formatDate(inFormat : String  , inDate : Date) : String{
        return SimpleDateFormat(inFormat, Locale.JAPAN).format(inDate)
    }

    fun formatDateTime(datetimeStr : String) : String {
        // The offset is matched as literal text, so only inputs ending exactly in +09:00 parse.
        // The fields are read in the default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS'+09:00'", Locale.JAPAN)
        val toFormatter = SimpleDateFormat("M月d日 HH:mm 現在", Locale.JAPAN)

        // Any failure is logged and gives an empty string. Month 3, day 5 at 14:07 formats as 3月5日
        // 14:07 現在.
        val dateIn = try {
            sdf.parse(datetimeStr)
        } catch (e: Throwable) {
            timber.log.Timber.tag("tryOptional").d(e.localizedMessage)
            null
        } ?: return ""

        return toFormatter.format(dateIn)
    }

    /**
     * 時間の経過がデータ有効期限を過ぎているか否かを比較確認する関数
     * @param target 保持データの日付(yyyyMMdd'T'HHmmss)
     * @param now 現在日時(yyyyMMdd'T'HHmmss)
     * @return true：30日以上経過 false：条件不適合
     */
    fun isExpired(target: String, now: String): Boolean {
        // 削除対象データの日付をCalendar化
        val checkCal: Calendar? = parseCalendar(target, "yyyyMMdd'T'HHmmss")
        // 日付がNullの場合処理を抜ける
        if (checkCal == null) {
            return false
        }
        // 比較データの日付をCalendar化
        val compareCal: Calendar? = parseCalendar(now, "yyyyMMdd'T'HHmmss")
        // 日付がNullの場合処理を抜ける
        if (compareCal == null) {
            return false
        }
        // 30日以上経過したデータか
        checkCal.add(Calendar.DAY_OF_YEAR, 30)
        return checkCal.before(compareCal)
    }

    /**
     * 比較対象がformat表示時刻を過ぎているか確認する関数
     *
     * @param a 比較対象時刻
     * @param b 比較日時
     * @param formatStr フォーマット
     * @return true:「b」を過ぎている　false:「b」を過ぎていない
     */
    fun isAfter(a: String, b: String, formatStr: String): Boolean {
        val before = parseLocalDateTime(a, formatStr) ?: return false
        val after = parseLocalDateTime(b, formatStr) ?: return false
        // The comparison is strict: equal times give false, as does either string failing
        // formatStr.
        return before.isAfter(after)
    }


    /**
     * 日付が同じかどうかを確認する
     *
     * @param target 比較対象の日付
     * @param compare 比較する日付
     * @return true:同じ false：異なる
     */
    fun isSameDay(target: String, compare: String): Boolean {
        // 日付1をLocalDateTime化
        val localDateTime1 = parseLocalDateTime(target, "yyyyMMdd'T'HHmmss") ?: return false

        // 日付2をLocalDateTime化
        val localDateTime2 = parseLocalDateTime(compare, "yyyyMMdd'T'HHmmss") ?: return false

        // Only the calendar date counts, so 00:00:00 and 23:59:59 of the same day match.
        return localDateTime1.year == localDateTime2.year &&
               localDateTime1.month == localDateTime2.month &&
               localDateTime1.dayOfMonth == localDateTime2.dayOfMonth
    }

}
