/*
 * Holds the selected search date and time for the time picker, turning spinner indices into a Date
 * and back. confirm() builds the list of selectable days that reset, refresh, selectNow and
 * setTimeIndex read, so it must run before them. Every change to the date, search type or
 * current-time flag goes through publishStatus, which pushes a new TimeSelectStatus to stateFlow.
 * After whole-date jumps, updateDayDiffAndTime rebuilds the day offset, hour and minute from the
 * selected date. Each index setter stores one field and rewrites the matching part of the date.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import app.common.DateUtil

/**
 * 時刻指定画面のロジックを提供する
 */
class TimeSelectManager(private val dateTimeUtil: DateUtil) : TimeSelectViewModelContract {
    /**
     * Gives only the yyyyMMdd day part; the setters append HHmm to it and parse the result with
     * dateTimeFormat.
     */
    private val hourFormat = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
    private val dateTimeFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.JAPAN)

    /**
     * Holds midnight of each selectable day in ascending order, filled by confirm(). A position
     * here is the day-offset index. The list stays empty until confirm() runs, so first() or the
     * last index would throw before then.
     */
    private val dates = mutableListOf<Date>()

    private val status = MutableStateFlow(TimeSelectStatus())

    private var selectedDate = dateTimeUtil.currentDate()

    private var searchType = SearchType.DEPARTURE

    private var isToday: Boolean = true

    /**
     * Property initializers and init blocks run in textual order, so this must stay after
     * selectedDate, searchType and isToday, which publishStatus reads.
     */
    init {
        publishStatus()
    }

    /**
     * dayDiff is a position in dates, hour runs 0–23 and minute 0–59; all three stay 0 until
     * updateDayDiffAndTime or an index setter runs.
     */
    private var dayDiff = 0
    private var hour = 0
    private var minute = 0

    private fun isSameDay(
        cal1: Calendar,
        cal2: Calendar
    ) = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)

    /**
     * Keeps the day and minute of selectedDate and swaps in the new hour; for example, 14:37 with
     * index 9 builds yyyyMMdd0937 and selects 09:37 on the same day.
     */
    private fun applyHour(hourSpinnerIdx: Int) {
        val minFormat = SimpleDateFormat("mm", Locale.JAPAN)
        setDate(
            dateTimeFormat.parse(
                "${hourFormat.format(selectedDate)}${
                    hourSpinnerIdx.toString().padStart(2, '0')
                }${minFormat.format(selectedDate)}"
            )!!
        )
    }

    /**
     * Works like applyHour but replaces the minute, so 14:37 with index 5 becomes 14:05.
     */
    private fun applyMinute(minuteSpinnerIdx: Int) {
        val hrFormat = SimpleDateFormat("HH", Locale.JAPAN)

        setDate(
            dateTimeFormat.parse(
                "${hourFormat.format(selectedDate)}${hrFormat.format(selectedDate)}${minuteSpinnerIdx.toString()
                    .padStart(2, '0')}"
            )!!
        )
    }

    /**
     * dayDiff counts calendar days from startDate to selectDate, and hour and minute are read, in
     * the system zone, the zone applyHour, applyMinute and the search request use.
     */
    private fun updateDayDiffAndTime(startDate: Date, selectDate: Date) {
        val defaultDate =
            Instant.ofEpochMilli(selectDate.time).atZone(ZoneId.systemDefault()).toLocalDate()
        val selectedDate =
            Instant.ofEpochMilli(startDate.time).atZone(ZoneId.systemDefault()).toLocalDate()

        // Counts whole calendar days regardless of time of day, so going from the first listed day
        // to the third gives 2.
        dayDiff = ChronoUnit.DAYS.between(selectedDate, defaultDate).toInt()
        val cal = Calendar.getInstance(Locale.JAPAN)
        cal.time = selectDate
        hour = cal.get(Calendar.HOUR_OF_DAY)
        minute = cal.get(Calendar.MINUTE)
    }

    private var dateLabels = arrayOf<String>()
    private var dateLabelsPadded = arrayOf<String>()

    private fun publishStatus() {
        // Builds a fresh status from the three fields, so collectors of stateFlow see each change.
        status.value =
            TimeSelectStatus(
                selectDate = selectedDate,
                searchType = searchType,
                useCurrentDateTime = isToday
            )
    }

    /**
     * 分のインデックスを取得する
     */
    override fun getDayTypeIndex(): Int {
        // Returns minute, which setHourIndex sets or updateDayDiffAndTime reads from the selected
        // date.
        return minute
    }

    /**
     * 時間
     */
    override fun getHourIndex(): Int {
        // Returns hour, which setMinuteIndex sets or updateDayDiffAndTime reads from the selected
        // date.
        return hour
    }

    /**
     * 現在時刻を選択中かを設定する
     */
    override fun setArrivalMode(isArrival: Boolean) {
        // Stores the flag as isToday, which publishStatus sends as useCurrentDateTime.
        isToday = isArrival
        publishStatus()
    }

    /**
     * 日付のインデックスを取得する
     */
    override fun getMinuteIndex(): Int {
        // Returns dayDiff, the position of the selected day in dates.
        return dayDiff
    }

    /**
     * 検索種別を設定する
     */
    override fun setSearchType(searchType: SearchType) {
        this.searchType = searchType
        publishStatus()
    }

    /**
     * 分の選択状態を設定する
     */
    override fun setHourIndex(selectedIndex: Int) {
        // Stores the index as minute, then rewrites only the minute of the selected date.
        minute = selectedIndex
        applyMinute(selectedIndex)
    }

    /**
     * 5分前の時刻に変更する
     */
    override fun reset() {
        val cal = Calendar.getInstance()
        cal.time = selectedDate

        // For example, 00:03 on the first selectable day becomes 23:58 of the day before, which is
        // earlier than dates.first(), so the selection is clamped to 00:00 of that first day.
        cal.add(Calendar.MINUTE, -5)

        // 選択可能な最初の日付より前にはしない
        if (dates.first() > (cal.time)) {
            setDate(dates.first())
        } else {
            setDate(cal.time)
        }
        // Clears the current-time flag and publishes again; then dayDiff, hour and minute are
        // rebuilt from the new date.
        setArrivalMode(false)

        updateDayDiffAndTime(dates.first(), selectedDate)
    }

    /**
     * 日付
     */
    override fun getMinuteLabels(): Array<String> {
        // Returns the day labels with two leading spaces, in the same order as dates.
        return dateLabelsPadded
    }

    /**
     * 日付のインデックスを設定する
     */
    override fun setTimeIndex(index: Int) {
        // Takes the day from dates[index] and keeps the hour and minute of selectedDate, so with
        // 14:37 selected, index 3 picks the fourth listed day at 14:37. hour and minute are left
        // as they are.
        val date = dates[index]
        dayDiff = index
        val timeFormat = SimpleDateFormat("HHmm", Locale.JAPAN)

        setDate(
            dateTimeFormat.parse(
                "${hourFormat.format(date)}${
                    timeFormat.format(
                        selectedDate
                    )
                }"
            )!!
        )
    }

    /**
     * A read-only view of status for collectors.
     */
    override val stateFlow: StateFlow<TimeSelectStatus> = status.asStateFlow()

    override val date: Date
        get() = selectedDate

    override fun getSearchType() = searchType
    /**
     * Returns the unpadded day labels built by confirm(); the array is empty before it runs.
     */
    override fun getHourLabels() = dateLabels

    /**
     * 選択可能な日付の一覧とその表示文字列を作成する
     */
    override fun confirm() {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.JAPAN)
        // Only the year is taken from this calendar; the same instance is then reused to step
        // through the days.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
        cal.time = dateTimeUtil.currentDate()
        val year = cal.get(Calendar.YEAR)
        // The range runs from January 1 of the previous year to December 31 of the next year. It
        // covers three years: 1095 days, plus one for each leap day in the range.
        var date =
            dateFormat.parse("${year - 1}/01/01 00:00:00")!!
        val eDate =
            dateFormat.parse("${year + 1}/12/31 00:00:00")!!

        // Indices are measured from the range start, which also becomes the first element of dates
        // below.
        updateDayDiffAndTime(date, selectedDate)

        val strDateFormat = SimpleDateFormat("M月d日 EEE", Locale.JAPAN)
        val paddedDateFormat = SimpleDateFormat("  M月d日 EEE", Locale.JAPAN)

        dates.clear()
        // The loop is inclusive, so eDate itself is added, and Calendar.DATE steps one calendar
        // day at a time.
        while (date <= eDate) {
            dates.add(date)
            cal.time =
                date
            cal.add(Calendar.DATE, 1)
            date = cal.time
        }

        // Labels show month and day with a Japanese abbreviated weekday; the padded set adds two
        // leading spaces.
        dateLabels = dates.map { strDateFormat.format(it) }.toTypedArray()
        dateLabelsPadded = dates.map { paddedDateFormat.format(it) }.toTypedArray()
    }

    /**
     * 最後の日付のインデックスを取得する
     */
    override fun getSearchTypeIndex() = dates.size - 1

    /**
     * 終電指定で、現在が選択日と同じ日の2時前なら前日に戻す
     */
    override fun isArrivalMode(): Boolean {
        // 終電指定の場合のみ前日運行の場合を考慮する
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
        cal.time = selectedDate

        val nowCal =
            Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
        nowCal.time = dateTimeUtil.currentDate()

        // For example, with LAST_TRAIN, the time now at 01:30 and the selected date on today's
        // calendar day, the selection moves back one day at the same time and dayDiff drops by
        // one, while hour and minute are left as they are. Any other search type or hour returns
        // false and changes nothing.
        if (searchType == SearchType.LAST_TRAIN) {
            if (isSameDay(cal, nowCal) && nowCal.get(Calendar.HOUR_OF_DAY) < 2) {
                dayDiff = getMinuteIndex() - 1
                cal.add(Calendar.DATE, -1)
                setDate(cal.time)
                return true
            }
        }
        return false
    }

    /**
     * 日付を設定する
     */
    override fun setDate(date: Date) {
        // Every date change passes here and publishes, but dayDiff, hour and minute are not
        // touched, so callers that jump the date call updateDayDiffAndTime afterwards.
        selectedDate = date
        publishStatus()
    }

    /**
     * 現在時刻を選択中かを取得する
     */
    override fun isToday(): Boolean {
        return isToday
    }

    /**
     * 時のインデックスを設定する
     */
    override fun setMinuteIndex(selectedIndex: Int) {
        // Stores the index as hour, then rewrites only the hour of the selected date.
        hour = selectedIndex
        applyHour(selectedIndex)
    }

    /**
     * 現在時刻に戻す
     */
    override fun refresh() {
        // Sets the current-time flag and then selects now. The indices are measured from
        // dates.first(), so confirm() must have run.
        setArrivalMode(true)
        setDate(dateTimeUtil.currentDate())
        updateDayDiffAndTime(dates.first(), selectedDate)
    }

    /**
     * 5分後の時刻に変更する
     */
    override fun selectNow() {
        val cal = Calendar.getInstance()
        cal.time = selectedDate

        // For example, 23:57 on the last day plus 5 minutes gives 00:02, which is past the limit,
        // so the selection becomes 23:59 of that last day.
        cal.add(Calendar.MINUTE, 5)

        // The limit is midnight after the last selectable day.
        val nowCal = Calendar.getInstance()
        nowCal.time = dates[getSearchTypeIndex()]
        nowCal.add(Calendar.DAY_OF_MONTH, 1)

        // 最後の日付を超える場合は、最後の日付の終わりの1分前にする
        if (nowCal.time <= cal.time) {
            cal.time = dates[getSearchTypeIndex()]
            cal.add(Calendar.DAY_OF_MONTH, 1)
            cal.add(Calendar.MINUTE, -1)
        }

        setDate(cal.time)
        setArrivalMode(false)
        updateDayDiffAndTime(dates.first(), selectedDate)
    }
}
