/*
 * Loads one line's timetable for a station and serves it per day type. loadTimetableData fetches a
 * TimetableInfo into a state flow and tracks the loading status. The selected tab picks the
 * weekday, Saturday or holiday group that the flags and hour dialog read. Tapping a minute builds
 * a DetailViewInfo from the master code tables, hands it to detailListener and then runs action,
 * so both must be set beforehand. One-shot events (the hour list, messages, close) go out through
 * shared flows that drop emissions when nothing collects.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.timetable.TimetableSource
import jp.co.evvario.jreastapp.common.compose.LineStationItem
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.stationinfo.timetable.DateGroup
import jp.co.evvario.jreastapp.model.stationinfo.timetable.DetailViewInfo
import jp.co.evvario.jreastapp.model.stationinfo.timetable.LineMarkInfoMaster
import jp.co.evvario.jreastapp.model.stationinfo.timetable.MinuteTable
import jp.co.evvario.jreastapp.model.stationinfo.timetable.OtherInfoFlags
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableArgs
import jp.co.evvario.jreastapp.model.stationinfo.timetable.TimetableInfo
import jp.co.evvario.jreastapp.stationinfo.timetable.model.TimetableInnerTabItem
import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableLoadingStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * 時刻表の画面の ViewModel。選んだ路線・方面の平日、土曜、休日の時刻表を読み込み、タブで切り替える。
 * 発車時刻をタップするとその列車の詳細を作り、詳細画面へ移る。
 */
class TimetableViewModel(
    private val timetableRepository: TimetableSource,
    private val translationRepository: TextFormatter,
    scope: CoroutineScope?,
) : ViewModel(), LineStationItem, ResourceHandle, TimetableInnerTabTextProvider {

    /**
     * A supplied scope replaces viewModelScope, so loads can run on a scope other than the view
     * model's own.
     */
    private val scope = scope ?: viewModelScope

    private var args: TimetableArgs? = null

    private val mutableLoadingState = MutableStateFlow(TimetableLoadingStatus.Loading)
    val loadingState = mutableLoadingState.asStateFlow()

    private val mutableInnerTabState = MutableStateFlow(TimetableInnerTabItem.WEEKDAY)
    val innerTabState = mutableInnerTabState.asStateFlow()

    private val mutableTimetableInfo = MutableStateFlow(TimetableInfo.emptyInfo())
    val timetableInfo = mutableTimetableInfo.asStateFlow()

    /** 時刻の選択ダイアログに並べる時刻 */
    private val mutableDialogSelectData = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    val dialogSelectData = mutableDialogSelectData.asSharedFlow()

    /** ダイアログで選んだ時刻 */
    private val mutableSelectedTime = MutableStateFlow<String?>(null)
    val selectedTime = mutableSelectedTime.asStateFlow()

    /** トーストで知らせる文言 */
    private val mutableMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val message = mutableMessage.asSharedFlow()

    /** 画面を閉じる */
    private val mutableCloseEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeEvent = mutableCloseEvent.asSharedFlow()

    /** 詳細画面へ移る */
    private var action: () -> Unit = {}

    /** タップした列車の詳細の受け取り手 */
    private var detailListener: (DetailViewInfo) -> Unit = {}

    /**
     * Only the latest load is kept. A new load cancels the previous one, so an older response
     * cannot overwrite newer data.
     */
    private var loadJob: Job? = null

    /** 表示中のタブに始発の列車があるか */
    val hasFirstStation: Boolean
        get() = otherInfoFlags(groupOf(innerTabState.value)).hasFirst

    /** 表示中のタブに臨時列車があるか */
    val hasExtra: Boolean
        get() = otherInfoFlags(groupOf(innerTabState.value)).hasExtra

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    fun setDetailListener(listener: (DetailViewInfo) -> Unit) {
        detailListener = listener
    }

    /**
     * 路線 [args] の時刻表を読み込む。API セットは路線コード、パスは駅 ID。
     */
    fun loadTimetableData(args: TimetableArgs?) {
        // args is stored before the null check. A null argument therefore also clears what retry
        // and the header getters read, and it starts no load and leaves the status unchanged.
        this.args = args
        val target = args ?: return
        loadJob?.cancel()
        // This is set before launching, so the status goes back to Loading even when a previous
        // load had completed or failed.
        mutableLoadingState.value = TimetableLoadingStatus.Loading
        loadJob = scope.launch {
            try {
                mutableTimetableInfo.value = timetableRepository.fetchInfo(target.lineCode, target.valStationId)
                mutableLoadingState.value = TimetableLoadingStatus.Completed
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.tag("TimetableVM").error(e)
                mutableLoadingState.value = TimetableLoadingStatus.Error
            }
        }
    }

    /** ページャーの [page] 番目のタブを選ぶ。 */
    fun setInnerTabItem(page: Int) {
        // A page with no matching tabIndex, including an out-of-range one, falls back to HOLIDAY.
        mutableInnerTabState.value =
            TimetableInnerTabItem.values().firstOrNull { it.tabIndex == page } ?: TimetableInnerTabItem.HOLIDAY
    }

    /** 表示中のタブの時(時刻)を選ぶダイアログを開く。 */
    fun showTimeSelect() {
        // Hours are formatted without a leading zero: hour 7 gives "7:00".
        val hours = groupOf(innerTabState.value).hours.map { "%d:00".format(it.hour) }
        // A tab with no hours shows the empty message instead of opening an empty dialog.
        if (hours.isEmpty()) {
            mutableMessage.tryEmit(translationRepository.getStringOrEmpty(jp.co.evvario.R.string.timetable_empty_message))
            return
        }
        mutableDialogSelectData.tryEmit(hours)
    }

    fun updateSelectBusTime(time: String) {
        mutableSelectedTime.value = time
    }

    /** [hour] 時 [minuteTable] 分の列車の詳細を作って詳細画面へ移る。 */
    fun onMinuteTap(hour: Int, minuteTable: MinuteTable, master: LineMarkInfoMaster) {
        // Each row pairs a label with a name looked up by code in the master tables. listOfNotNull
        // drops a row whose code has no entry or no name, so the list holds zero to three rows in
        // kind, line, destination order.
        val rows = listOfNotNull(
            master.lineKind[minuteTable.kindCode]?.name?.let { translationRepository.getStringOrEmpty(jp.co.evvario.R.string.timetable_detail_kind) to it },
            master.lineName[minuteTable.nameCode]?.name?.let { translationRepository.getStringOrEmpty(jp.co.evvario.R.string.timetable_detail_line) to it },
            master.lineDestination[minuteTable.destinationCode]?.name?.let { translationRepository.getStringOrEmpty(jp.co.evvario.R.string.timetable_detail_destination) to it },
        )
        // Only extra trains get a comment; all others get an empty string.
        val comment = if (minuteTable.isExtra) translationRepository.getStringOrEmpty(jp.co.evvario.R.string.timetable_guide_extra_train) else ""
        // Minutes are padded to two digits: hour 9 and minute 5 give "9:05".
        detailListener(
            DetailViewInfo(
                hourMinute = "%d:%02d".format(hour, minuteTable.minute),
                isFirstStation = minuteTable.isFirst,
                baseRowList = rows,
                driveComment = comment,
            )
        )
        // This runs after the listener, so the detail has already been handed over when the screen
        // changes.
        action()
    }

    /**
     * The current timetableInfo value is read on each call, so the result follows the latest load.
     */
    private fun groupOf(item: TimetableInnerTabItem): DateGroup =
        when (item) {
            TimetableInnerTabItem.WEEKDAY -> timetableInfo.value.weekday
            TimetableInnerTabItem.SATURDAY -> timetableInfo.value.saturday
            TimetableInnerTabItem.HOLIDAY -> timetableInfo.value.holiday
        }

    /**
     * A flag is true if any minute in any hour of the group has it; an empty group gives both
     * false.
     */
    private fun otherInfoFlags(group: DateGroup): OtherInfoFlags {
        val minutes = group.hours.flatMap { it.minutes }
        return OtherInfoFlags(hasFirst = minutes.any { it.isFirst }, hasExtra = minutes.any { it.isExtra })
    }

    /** ガイドの 2 つ目の欄: 路線と方面 */
    override fun getTabTitle(item: TimetableInnerTabItem): String =
        listOfNotNull(args?.lineName, args?.directionName?.takeIf { it.isNotEmpty() }).joinToString(" ")

    /** ガイドの 1 つ目の欄: 平日、土曜、休日 */
    override fun getTabSubtitle(item: TimetableInnerTabItem): String =
        translationRepository.getStringOrEmpty(item.tabTextId)

    /**
     * Before any load, or after a load with null args, these header getters return empty strings
     * and getLineId returns null.
     */
    override fun getTitle(): String = args?.lineName.orEmpty()

    override fun getLineColor(): String = args?.color.orEmpty()

    override fun getLineId(): Int? = args?.iconResourceId

    override fun getStationCode(): String = args?.directionName.orEmpty()

    /** ヘッダーの閉じるボタンで画面を閉じる */
    override fun onEvent() {
        mutableCloseEvent.tryEmit(Unit)
    }

    /** エラー表示の再試行 */
    override fun dispose() {
        // Retry reloads with the stored args; when none are stored it does nothing.
        loadTimetableData(args)
    }

    override fun close() {
        // close only sets the status to Completed. Data and any running load are left alone, so
        // that load can still change the status when it finishes.
        mutableLoadingState.value = TimetableLoadingStatus.Completed
    }
}
