/*
 * Binds the operation status of one route segment's line into LiveData for a status row and
 * forwards taps to the navigator. Setting lineStatus runs bindStatus, which fills the row from the
 * first status only and uses the list size as a count. bindDelayInfo then fills the direction and
 * station-range text. A second set of getters exposes the same LiveData under other names, and
 * icon maps the stored drawable id to a Drawable. A tap rebuilds an OpLineStatus from the current
 * segment and hands it to the navigator.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.operationstatus.CommuterError
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatus
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailActionListener

class OperationStatusViewModel2(
    private val drawableRepository: DrawableRepository,
    private val analyticsProvider: AnalyticsProvider?
) : ViewModel() {
    var lineStatus: RouteDetailViewModel.SegmentItem? = null
        set(value) {
            value?.let {
                bindStatus(it.line, it.statuses)
            }
            field = value
        }

    var navigator: RouteDetailActionListener? = null

    private val _statusVisibility = MutableLiveData<Int>()
    private val _delayReasonVisibility = MutableLiveData<Int>()
    private val _delayStatusVisibility = MutableLiveData<Int>()
    private val _delayCountVisibility = MutableLiveData<Int>()
    private val _delayIcon = MutableLiveData<Int?>()
    private val _delayReason = MutableLiveData<String?>()
    private val _delayStatus = MutableLiveData<String?>()
    private val _delayCount = MutableLiveData<String>()
    private val _delayText = MutableLiveData<String>()
    private val _delayDirection = MutableLiveData<String>()
    private val _delayCombinedVisibility = MutableLiveData<Int>()

    val statusVisibilityData: LiveData<Int> = _statusVisibility
    val delayReasonVisibilityData: LiveData<Int> = _delayReasonVisibility
    val delayStatusVisibilityData: LiveData<Int> = _delayStatusVisibility
    val delayCountVisibilityData: LiveData<Int> = _delayCountVisibility
    val delayIconData: LiveData<Int?> = _delayIcon
    val delayReasonData: LiveData<String?> = _delayReason
    val delayStatusData: LiveData<String?> = _delayStatus
    val delayCountData: LiveData<String> = _delayCount
    val delayTextData: LiveData<String> = _delayText
    val delayDirectionData: LiveData<String> = _delayDirection
    val delayCombinedVisibilityData: LiveData<Int> = _delayCombinedVisibility

    /**
     * These getters rename existing LiveData rather than add state; for example, originText
     * observes the same value as delayStatusData.
     */
    val originVisibility: LiveData<Int> get() = delayCombinedVisibilityData
    val serviceStatusVisibility: LiveData<Int> get() = statusVisibilityData
    val originText: LiveData<String?> get() = delayStatusData
    val tintVisibility: LiveData<Int> get() = delayStatusVisibilityData
    val destinationVisibility: LiveData<Int> get() = delayReasonVisibilityData
    val destinationText: LiveData<String?> get() = delayReasonData
    val labelText: LiveData<String> get() = delayDirectionData
    val viaText: LiveData<String> get() = delayTextData
    val detailText: LiveData<String> get() = delayCountData
    val spaceVisibility: LiveData<Int> get() = delayCountVisibilityData
    /**
     * A null or 0 id yields a null Drawable, so no icon is drawn.
     */
    val icon: LiveData<Drawable?> = _delayIcon.map { id -> id?.takeIf { it != 0 }?.let { drawableRepository.getDrawable(it) } }

    private fun createLineStatus(
        line: RailwayLine,
        status: List<OpStatus>
    ): OpLineStatus {
        // The company id is JR only when railKind equals the JR value, and every other kind
        // becomes SHITETSU. A null jrId or iconName becomes an empty string, the second list is
        // empty, and the error is CommuterError.NONE.
        return OpLineStatus(
            line.jrId.orEmpty(),
            line.name,
            line.color,
            (if (line.railKind == RailwayLine.RailKind.JR.value) OpLineStatus.CompanyId.JR else OpLineStatus.CompanyId.SHITETSU).value,
            line.iconName.orEmpty(),
            status,
            emptyList(),
            CommuterError.NONE
        )
    }

    private fun bindDelayInfo(status: OpStatus) {
        status.let {
            // A blank direction leaves the previously bound direction text in place.
            if (it.delayDirection.isNotBlank()) {
                _delayDirection.value = it.delayDirection
            }
            // Example: from "A" and to "B" give "A〜B", joined by the wave dash U+301C. An empty
            // to-station gives just "A".
            _delayText.value = if (it.delayToStation.isEmpty()) {
                it.delayFromStation
            } else {
                "${it.delayFromStation}\u301c${it.delayToStation}"
            }

            // The combined row is hidden only when the direction and both stations are all empty
            // strings. isEmpty is used here, so a whitespace-only direction still shows the row.
            _delayCombinedVisibility.value =
                if (it.delayDirection.isEmpty() && it.delayFromStation.isEmpty() && it.delayToStation.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    private fun bindStatus(
        line: RailwayLine,
        status: List<OpStatus>
    ) {
        val firstStatus = status.firstOrNull()

        // With an empty list, or a line without service status, only the outer row is hidden. The
        // other LiveData keep the values from the last visible binding.
        if (firstStatus == null || !line.hasServiceStatus) {
            _statusVisibility.value = View.GONE
        } else {
            _statusVisibility.value = View.VISIBLE
            _delayReasonVisibility.value =
                if (firstStatus.delayReason.isEmpty()) View.GONE else View.VISIBLE

            // The count is shown only when there is more than one status; for example, three
            // statuses show "3".
            _delayCountVisibility.value =
                if (status.size > 1) View.VISIBLE else View.GONE

            // delayIcon is converted to a string for the id lookup, and a result of 0 is treated
            // by icon as having no icon.
            _delayIcon.value = drawableRepository.getDrawableId(firstStatus.delayIcon.toString())
            _delayReason.value = firstStatus.delayReason
            _delayStatusVisibility.value =
                if (firstStatus.delayStatus.isBlank()) View.GONE else View.VISIBLE
            _delayStatus.value = firstStatus.delayStatus
            _delayCount.value = status.size.toString()

            bindDelayInfo(firstStatus)
        }
    }

    fun onSummaryClick() = onDetailClick()

    fun onDetailClick() {
        // Analytics is logged on every tap, even when lineStatus is null and no navigation
        // follows.
        analyticsProvider?.trackTrainLocationInfoTapped()

        lineStatus?.let {
            navigator?.onLineStatus(createLineStatus(it.line, it.statuses))
        }
    }
}
