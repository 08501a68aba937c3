/*
 * Builds the favourite-lines list from the repository's saved lines and the status service.
 * resumeUpdates starts a loop that calls loadLines every minute until pauseUpdates or onCleared.
 * loadLines also runs on refresh, on reload clicks, and after the fade and slide animations that
 * the view reports back. Each load first updates the empty-state flags, then fetches the statuses
 * in loadJob and hands them to applyResult. applyResult sets the error and maintenance views,
 * fires the banner animations when the error state changes, and rebuilds items and cardItems.
 * Clicks become one-shot events for the fragment to open other screens.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine
import jp.co.evvario.jreastapp.commuter.repository.OSNetworkServiceStatusRepository
import jp.co.evvario.jreastapp.model.operationstatus.CommuterError
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatusLinesMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.common.ActionsFragment
import app.common.DateUtil
import app.common.SingleEventLiveData
import app.config.ResultCallback
import app.push2.FavoriteLineRepository

/**
 * Favourite-lines tab of the operation status screen: the saved lines in their order as cards with
 * their live status (polled while the screen is shown), the many-transfer row, and the error,
 * maintenance and empty states.
 */
class OSFavoriteLineViewModel(
    private val favoriteLineService: FavoriteLineRepository,
    networkServiceStatusRepository: OSNetworkServiceStatusRepository,
    dateUtil: DateUtil,
    private val drawableRepository: DrawableRepository,
    private val colorRepository: ColorResolver,
    private val translationRepository: TextFormatter,
    errorReporter: ResultCallback?,
) : ViewModel() {

    /**
     * Built here from the injected repository, not injected itself.
     */
    private val serviceStatusService =
        NetworkOSServiceStatusService(networkServiceStatusRepository, dateUtil, errorReporter)

    /**
     * Backs getItem. cardItems receives a copy, so clearing this list never changes a list already
     * published.
     */
    private val items = mutableListOf<OSFavoriteLine.Item>()
    private val cardItemsSource = MutableLiveData<List<OSFavoriteLine.Item>>(emptyList())
    val cardItems: LiveData<List<OSFavoriteLine.Item>> = cardItemsSource

    /** The hint about dragging cards to reorder them, shown while two or more lines are saved. */
    private val grabMessageVisibleSource = MutableStateFlow(false)
    val isGrabMessageVisible: StateFlow<Boolean> = grabMessageVisibleSource

    /** The balloon pointing at the add button, shown while no line is saved. */
    private val tipsBalloonVisibleSource = MutableStateFlow(false)
    val isTipsBalloonVisible: StateFlow<Boolean> = tipsBalloonVisibleSource

    /** Visibility of the list area; it stays hidden until the first load has finished. */
    private val stateFlowSource = MutableStateFlow(View.INVISIBLE)
    val stateFlow: StateFlow<Int> = stateFlowSource

    /** Visibility of the empty-state card, shown while no line is saved. */
    private val itemCountSource = MutableLiveData(View.GONE)
    val itemCount: LiveData<Int> = itemCountSource

    /**
     * Set by refresh and cleared when a load finishes, whether or not any lines were found.
     */
    private val refreshingSource = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = refreshingSource

    /** Visibility of the message and the add button below the cards. */
    private val visibilitySource = MutableLiveData(View.GONE)
    val visibility: LiveData<Int> = visibilitySource

    /**
     * Shown while any line reports system maintenance.
     */
    private val maintenanceViewVisibility = MutableLiveData(View.GONE)
    /**
     * Shown while every line failed and none is in maintenance.
     */
    private val errorStatusVisibility = MutableLiveData(View.GONE)

    private val openManyTransferSource = SingleEventLiveData<OSFavoriteLine.ManyTransferItem>()
    val openManyTransferEvent: LiveData<OSFavoriteLine.ManyTransferItem> = openManyTransferSource

    private val openFavoriteDetailSource = SingleEventLiveData<Pair<OSFavoriteLine.CardItem, String>>()
    val openFavoriteDetailEvent: LiveData<Pair<OSFavoriteLine.CardItem, String>> = openFavoriteDetailSource

    private val openManageModalSource = ActionsFragment()
    val openManageModalEvent: LiveData<Unit> = openManageModalSource

    private val openInformationSource = ActionsFragment()
    val openInformationEvent: LiveData<Unit> = openInformationSource

    private val pullDownSource = ActionsFragment()
    val pullDownEvent: LiveData<Unit> = pullDownSource

    /**
     * Carries true when the user asked to reload from the error banner, and false when a load left
     * the error state.
     */
    private val slideUpSource = SingleEventLiveData<Boolean>()
    val slideUpEvent: LiveData<Boolean> = slideUpSource

    private val fadeOutSource = ActionsFragment()
    val fadeOutEvent: LiveData<Unit> = fadeOutSource

    private val fadeInSource = ActionsFragment()
    val fadeInEvent: LiveData<Unit> = fadeInSource

    /**
     * The polling loop, kept apart from loadJob, so pausing stops future loads without touching a
     * fetch in flight.
     */
    private var updateJob: Job? = null
    /**
     * The fetch of the latest load. A new load cancels it, so only the newest result is applied.
     */
    private var loadJob: Job? = null
    private var paused = true

    /** The nearest station's code handed to the detail screen; empty while no station is known. */
    var nearestStationCode: String = ""

    /**
     * Positions include the many-transfer row when there is one: it is item 0, and the first card
     * is then item 1.
     */
    fun getItem(position: Int): OSFavoriteLine.Item? = items.getOrNull(position)

    fun getMaintenanceViewVisibility(): LiveData<Int> = maintenanceViewVisibility

    fun getErrorStatusVisibility(): LiveData<Int> = errorStatusVisibility

    /** Starts polling the statuses of the saved lines; a load runs at once. */
    fun resumeUpdates() {
        paused = false
        // A loop that is already running is kept, so repeated resumes never start a second one.
        if (updateJob?.isActive == true) return
        updateJob = viewModelScope.launch {
            // loadLines only launches loadJob and returns, so the minute counts from each launch.
            // A fetch still running a minute later is cancelled by the next load.
            while (isActive) {
                loadLines()
                delay(UPDATE_INTERVAL_MILLIS)
            }
        }
    }

    fun pauseUpdates() {
        paused = true
        // A loadJob in flight is not cancelled here and still applies its result.
        updateJob?.cancel()
        updateJob = null
    }

    /** Reads the saved lines and fetches their statuses. */
    fun loadLines() {
        val lines = orderedLines()
        // Two or more lines show the reorder hint. With none, the tips balloon and the empty card
        // show, and the message and add button are hidden.
        grabMessageVisibleSource.value = lines.size > 1
        tipsBalloonVisibleSource.value = lines.isEmpty()
        itemCountSource.value = if (lines.isEmpty()) View.VISIBLE else View.GONE
        visibilitySource.value = if (lines.isEmpty()) View.GONE else View.VISIBLE
        // With no lines there is nothing to fetch, so the list is emptied and shown at once.
        if (lines.isEmpty()) {
            items.clear()
            cardItemsSource.value = emptyList()
            stateFlowSource.value = View.VISIBLE
            refreshingSource.value = false
            return
        }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // A line without its own service status id is looked up by jrId, and applyResult uses
            // the same key to find its status.
            val serviceIds = lines.map { it.serviceStatusId ?: it.jrId }
            val result = try {
                serviceStatusService.getServiceStatusAndManyTransfers(serviceIds, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure becomes null, which applyResult treats as every line having
                // failed.
                null
            }
            refreshingSource.value = false
            stateFlowSource.value = View.VISIBLE
            applyResult(lines, result)
        }
    }

    /**
     * Reloads after a screen opened from a card was closed; with an animation the list fades out,
     * is reloaded and fades in again.
     */
    fun reloadLines(withAnimation: Boolean) {
        // With no items there is nothing to fade out, so the lines load directly.
        if (withAnimation && items.isNotEmpty()) {
            fadeOutSource.call()
        } else {
            loadLines()
        }
    }

    /**
     * The view calls this when the fade-out ends; the list reloads and then fades back in.
     */
    fun onFadeOutFinished() {
        loadLines()
        fadeInSource.call()
    }

    /**
     * Called once the error banner has slid away.
     */
    fun onSlideUpFinished() {
        loadLines()
    }

    /** Pull to refresh. */
    fun refresh() {
        refreshingSource.value = true
        loadLines()
    }

    fun onTipsClick() {
        openInformationSource.call()
    }

    fun onTrainInfoButtonClick() {
        openInformationSource.call()
    }

    fun onAddClick() {
        openManageModalSource.call()
    }

    fun onReloadClick() {
        loadLines()
    }

    /** The error banner hides with a slide and the lines are loaded once it is gone. */
    fun onReloadLayoutClick() {
        // The load follows in onSlideUpFinished.
        slideUpSource.value = true
    }

    fun onReloadButtonClick() {
        slideUpSource.value = true
    }

    fun onItemClick(item: OSFavoriteLine.ManyTransferItem?) {
        item?.let { openManyTransferSource.value = it }
    }

    fun onFavoriteLineCardClick(cardItem: OSFavoriteLine.CardItem?) {
        cardItem?.let { openFavoriteDetailSource.value = Pair(it, nearestStationCode) }
    }

    private fun orderedLines(): List<FavoriteLine> {
        // The repository gives the saved lines in their saved order.
        return favoriteLineService.getFavoriteLines().filterIsInstance<FavoriteLine>()
    }

    private fun applyResult(lines: List<FavoriteLine>, result: OpStatusLinesMap?) {
        val statuses = result?.lineStatuses.orEmpty()
        // A line with no status, or with a status whose commuterError is null, counts as
        // SERVER_ERROR.
        val errors = lines.map { statuses[it.serviceStatusId ?: it.jrId]?.commuterError ?: CommuterError.SERVER_ERROR }
        val maintenance = errors.any { it == CommuterError.SYSTEM_MAINTENANCE }
        // Example: [NONE, SERVER_ERROR] is not all failed and shows no banner. A null result makes
        // every line SERVER_ERROR and shows the error view. [SYSTEM_MAINTENANCE, NONE] shows only
        // the maintenance view.
        val allFailed = errors.all { it == CommuterError.SERVER_ERROR || it == CommuterError.SYSTEM_MAINTENANCE }
        // Read before the views are updated, so the change from the previous load can be detected.
        val wasError = errorStatusVisibility.value == View.VISIBLE || maintenanceViewVisibility.value == View.VISIBLE
        maintenanceViewVisibility.value = if (maintenance) View.VISIBLE else View.GONE
        errorStatusVisibility.value = if (allFailed && !maintenance) View.VISIBLE else View.GONE
        // Entering an error state pulls the banner down, and leaving it slides the banner up; a
        // load that stays in the same state fires neither.
        if (!wasError && (maintenance || allFailed)) {
            pullDownSource.call()
        } else if (wasError && !maintenance && !allFailed) {
            slideUpSource.value = false
        }

        val updateTime = formatUpdateTime(result?.updateTime.orEmpty())
        val newItems = mutableListOf<OSFavoriteLine.Item>()
        val transfers = result?.manyTransfer.orEmpty()
        if (transfers.isNotEmpty()) {
            // The many-transfer row, when present, always comes before the cards.
            newItems.add(OSFavoriteLine.ManyTransferItem(transfers, updateTime))
        }
        lines.forEach { line ->
            newItems.add(createCardItem(line, statuses[line.serviceStatusId ?: line.jrId], result?.updateTime.orEmpty()))
        }
        items.clear()
        items.addAll(newItems)
        cardItemsSource.value = newItems.toList()
    }

    private fun createCardItem(line: FavoriteLine, lineStatus: OpLineStatus?, updateTime: String): OSFavoriteLine.CardItem {
        val statusList = lineStatus?.statusList.orEmpty()
        // The status with the lowest priority value is the one shown on the card.
        val status = statusList.minByOrNull { it.priority }
        // A missing line status, or any commuterError other than NONE, counts as an error here; a
        // null commuterError does not.
        val hasError = lineStatus == null || (lineStatus.commuterError != null && lineStatus.commuterError != CommuterError.NONE)
        val timeSectionInfo = buildTimeSectionInfo(lineStatus)
        // Only one of the error message, delay details and no-status text is visible: an error
        // wins, then a status, else the no-status text. The express text shows only for the
        // EXPRESS_LINE_ID line when it has no error.
        return OSFavoriteLine.CardItem(
            jrId = line.jrId,
            lineStatus = lineStatus,
            updateTime = updateTime,
            lineName = line.displayName,
            lineIcon = drawableRepository.getRailwayLineIconDrawable(line.lineIconParam),
            lineColor = colorRepository.parseColor(line.color),
            delayFromStationToStation = status?.let {
                // With a destination station, the format string joins both stations; otherwise
                // only the starting station is shown.
                if (it.delayToStation.isNotEmpty()) {
                    String.format(
                        translationRepository.getStringOrEmpty(R.string.delay_direction_from_to),
                        it.delayFromStation,
                        it.delayToStation
                    )
                } else {
                    it.delayFromStation
                }
            },
            delayStatus = status?.delayStatus,
            timeSectionInfo = timeSectionInfo,
            delayMinuteText = status?.takeIf { it.delayMinute > 0 }?.let {
                // Reached only when delayMinute is above zero; otherwise the text stays null.
                translationRepository.getStringFormatted(R.string.os_favorite_line_delay_minute, it.delayMinute)
            },
            delayDetailInfo = OSFavoriteLine.DelayDetailInfo(
                delayConditionalVisibility = if (!hasError && status != null) View.VISIBLE else View.GONE,
                noServiceStatusTextVisibility = if (!hasError && status == null) View.VISIBLE else View.GONE,
                specificExpressTextVisibility = if (!hasError && line.jrId == EXPRESS_LINE_ID) View.VISIBLE else View.GONE,
                errorMessageViewVisibility = if (hasError) View.VISIBLE else View.GONE,
                delayIcon = drawableRepository.getDelayIconDrawable(status?.delayIcon.toString())
            ),
            pushSettingIconDrawable = null,
            highPriorityStatus = status
        )
    }

    private fun buildTimeSectionInfo(lineStatus: OpLineStatus?): OSFavoriteLine.TimeSectionInfo {
        val statusList = lineStatus?.statusList.orEmpty()
        // Each time is taken from the first status in list order that has it, not from the status
        // shown on the card.
        val resumeTime = statusList.firstOrNull { it.resumeTime.isNotEmpty() }?.resumeTime.orEmpty()
        val occurrenceTime = statusList.firstOrNull { it.occurrenceTime.isNotEmpty() }?.occurrenceTime.orEmpty()
        // A resume time wins over an occurrence time, and with neither the time row is hidden.
        // Example: statuses with occurrence 09:00 and resume 10:00 show the resume label with
        // 10:00.
        return when {
            resumeTime.isNotEmpty() -> OSFavoriteLine.TimeSectionInfo(
                translationRepository.getStringOrEmpty(R.string.resume_time), resumeTime, View.VISIBLE
            )
            occurrenceTime.isNotEmpty() -> OSFavoriteLine.TimeSectionInfo(
                translationRepository.getStringOrEmpty(R.string.occurrence_time), occurrenceTime, View.VISIBLE
            )
            else -> OSFavoriteLine.TimeSectionInfo("", "", View.GONE)
        }
    }

    /** Turns a compact timestamp such as 20240101T093000 into the localized update-time text. */
    private fun formatUpdateTime(time: String): String {
        // An empty time and an unparseable one both give empty text.
        if (time.isEmpty()) return ""
        val date = try {
            SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.JAPAN).parse(time)
        } catch (e: Exception) {
            null
        } ?: return ""
        // The output pattern comes from a string resource, so the layout of the text is set there.
        return SimpleDateFormat(
            translationRepository.getStringOrEmpty(R.string.os_service_info_update_time),
            Locale.JAPAN
        ).format(date)
    }

    override fun onCleared() {
        // Stops polling when the view model is discarded.
        pauseUpdates()
        super.onCleared()
    }

    private companion object {
        /**
         * One minute between the starts of polling loads.
         */
        const val UPDATE_INTERVAL_MILLIS = 60_000L
        /**
         * The jrId whose card shows the express text.
         */
        const val EXPRESS_LINE_ID = "950"
    }
}
