/*
 * Turns one OpLineStatus into the flat list the adapter shows, and into the header's title and
 * line mark. loadLine sorts the statuses, puts a separator between each pair, appends one
 * transfer-info card when the line has through lines, and then reveals the content. Clicks come
 * back as onCloseClicked and onTransferInfoClicked, which fire the events the fragment observes.
 * The transfer click reads the line stored by loadLine, so it does nothing before a line is
 * loaded.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.operationstatus.model.FromFragment
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainServiceDetail
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatus
import jp.co.evvario.jreastapp.model.operationstatus.TransferInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 運行詳細画面のViewModel: the statuses of one line, most important first, and the lines it runs
 * through to.
 */
class OSTrainServiceDetailViewModel(
    private val drawableRepository: DrawableRepository,
    private val translationRepository: TextFormatter,
) : ViewModel() {

    /**
     * Replaced as a whole by loadLine and not observable, so readers must come after loadLine; it
     * is empty until then.
     */
    var items: List<OSTrainServiceDetail.Item> = emptyList()
        private set

    private val titleTextSource = MutableLiveData<String>()
    val titleText: LiveData<String> = titleTextSource

    private val iconDrawableSource = MutableLiveData<Drawable?>()
    val iconDrawable: LiveData<Drawable?> = iconDrawableSource

    // The content is shown, and the sheet made opaque, once a line is loaded.
    private val contentVisibilitySource = MutableStateFlow(View.GONE)
    val contentVisibility: StateFlow<Int> = contentVisibilitySource

    private val containerFloatValueSource = MutableStateFlow(0f)
    val containerFloatValue: StateFlow<Float> = containerFloatValueSource

    private val closeSource = ActionsFragment()
    val closeEvent: LiveData<Unit> = closeSource

    private val openTransferSource = SingleEventLiveData<List<TransferInfo>>()
    val openTransferEvent: LiveData<List<TransferInfo>> = openTransferSource

    /**
     * Null until loadLine runs; onTransferInfoClicked reads its transfer info.
     */
    private var lineStatus: OpLineStatus? = null

    var fromFragment: FromFragment = FromFragment.TRAIN_SERVICE
        private set

    fun loadLine(lineStatus: OpLineStatus, from: FromFragment?) {
        this.lineStatus = lineStatus
        fromFragment = from ?: FromFragment.TRAIN_SERVICE
        titleTextSource.value = lineStatus.lineName
        iconDrawableSource.value = drawableRepository.getLineMarkDrawable(lineStatus)

        // Sorts by ascending priority, so the smallest value comes first; a null list gives no
        // statuses, and sortedBy keeps equal priorities in their original order. For priorities 3,
        // 1, 2 the cards show 1, 2, 3.
        val statuses = lineStatus.statusList.orEmpty().sortedBy { it.priority }
        items = buildList {
            // A separator goes before every status but the first: three statuses give status,
            // separator, status, separator, status.
            statuses.forEachIndexed { index, status ->
                if (index > 0) add(OSTrainServiceDetail.SeparatorItem())
                add(createStatusItem(status, lineStatus))
            }
            val transferInfo = lineStatus.transferInfo.orEmpty()
            // The transfer card comes last, and only when there is at least one line to list.
            if (transferInfo.isNotEmpty()) {
                add(
                    OSTrainServiceDetail.TransferInfoItem(
                        title = translationRepository.getStringOrEmpty(R.string.os_train_service_detail_transfer_info),
                        rows = transferInfo.map {
                            // A row's icon is null when the line has no icon or the app has no
                            // drawable by its name.
                            OSTrainServiceDetail.TransferInfoRow(
                                title = it.displayName,
                                section = it.section,
                                icon = drawableRepository.getRailwayLineIconDrawable(it.railwayLineIcon),
                            )
                        },
                    )
                )
            }
        }
        // The content is shown even when the line has no statuses and no transfer info; the list
        // is then empty.
        contentVisibilitySource.value = View.VISIBLE
        containerFloatValueSource.value = 1f
    }

    private fun createStatusItem(status: OpStatus, lineStatus: OpLineStatus): OSTrainServiceDetail.StatusItem {
        // With both stations, the from and to names fill the format string in that order. With no
        // to-station, the from-station stands alone, and an empty result hides the section.
        val section = if (status.delayToStation.isNotEmpty()) {
            String.format(
                translationRepository.getStringOrEmpty(R.string.delay_direction_from_to),
                status.delayFromStation,
                status.delayToStation
            )
        } else {
            status.delayFromStation
        }
        // A delay of 15 fills the format with "15"; zero or less gives an empty string, which
        // hides the minutes.
        val minutes = if (status.delayMinute > 0) {
            String.format(translationRepository.getStringOrEmpty(R.string.delay_minutes), status.delayMinute.toString())
        } else {
            ""
        }
        // A resume time is shown in preference to the time the trouble began.
        val (timeTitle, time) = when {
            status.resumeTime.isNotEmpty() ->
                translationRepository.getStringOrEmpty(R.string.resume_time) to status.resumeTime
            // With neither time set, the title and the time are both empty, so the time row is
            // hidden.
            status.occurrenceTime.isNotEmpty() ->
                translationRepository.getStringOrEmpty(R.string.occurrence_time) to status.occurrenceTime
            else -> "" to ""
        }
        // updatedTime and delayDetail are always empty and changeRoutes is always null. The
        // change-routes visibility depends only on the line, so every status card of one line
        // shows it the same way.
        return OSTrainServiceDetail.StatusItem(
            updatedTime = "",
            delayIcon = drawableRepository.getDelayIconDrawable(status.delayIcon.toString()),
            delayStatus = status.delayStatus,
            delayDirection = status.delayDirection,
            delayDirectionVisibility = visibleIfNotEmpty(status.delayDirection),
            delaySection = section,
            delaySectionVisibility = visibleIfNotEmpty(section),
            delayMinutes = minutes,
            delayMinutesVisibility = visibleIfNotEmpty(minutes),
            delayReason = status.delayReason,
            delayReasonVisibility = visibleIfNotEmpty(status.delayReason),
            occurrenceOrResumeTimeTitle = timeTitle,
            occurrenceOrResumeTime = time,
            occurrenceOrResumeTimeVisibility = visibleIfNotEmpty(time),
            delayDetail = "",
            changeRoutes = null,
            changeRoutesVisibility = if (lineStatus.transferInfo.isNullOrEmpty()) View.GONE else View.VISIBLE,
        )
    }

    private fun visibleIfNotEmpty(text: String) = if (text.isNotEmpty()) View.VISIBLE else View.GONE

    fun onCloseClicked() {
        closeSource.call()
    }

    /**
     * Does nothing before a line is loaded, or when the line has no transfer info.
     */
    fun onTransferInfoClicked() {
        val transferInfo = lineStatus?.transferInfo.orEmpty()
        if (transferInfo.isNotEmpty()) {
            openTransferSource.value = transferInfo
        }
    }
}
