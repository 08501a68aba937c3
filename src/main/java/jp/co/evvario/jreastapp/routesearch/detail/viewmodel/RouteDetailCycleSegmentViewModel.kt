/*
 * Turns one cycle route segment into observable display state. Assigning segment runs
 * showLineInfo, which sets the line's name, times, distance, color, icon and visibilities at once.
 * When the line shows share cycle availability, it also launches a fetch that posts texts, icons
 * and visibilities for the departure and arrival ports. Each private MutableLiveData or
 * MutableStateFlow backs one or more read-only properties under other names, so several public
 * properties share one state. Two channels mark the start and end of a fetch, and resetPortCounts
 * sets the two state flows opposite to what a fetch sets.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.DrawableResources
import jp.co.evvario.jreastapp.common.extension.arrivalPortStatusColorRes
import jp.co.evvario.jreastapp.common.extension.departurePortStatusColorRes
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.ShareCycleAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.common.HeaderTextKeys
import routedetail.ShareCycleRepository

/**
 * Every state stays empty, or at its GONE default, until segment is first set to an item whose
 * line is non-null.
 */
class RouteDetailCycleSegmentViewModel(
    private val translationRepository: TextFormatter,
    private val colorRepository: ColorResolver,
    private val drawableRepository: DrawableRepository,
    private val shareCycleRepository: ShareCycleRepository,
    scope: CoroutineScope?
) : ViewModel(), RouteDetailLineSource {

    // Falls back to viewModelScope when no scope is given
    private val scope: CoroutineScope = scope ?: viewModelScope

    private val lineIcon = MutableLiveData<Drawable>()
    /**
     * lineName carries the line icon drawable, not text; together with lineColor it fulfils
     * RouteDetailLineSource.
     */
    override val lineName: LiveData<Drawable> = lineIcon

    private val lineColorSource = MutableLiveData<Int>()
    override val lineColor: LiveData<Int> = lineColorSource

    private val distance = MutableLiveData<String>()
    val getDistanceVisibilityLive: LiveData<String> = distance

    private val lineNameSource = MutableLiveData<String>()
    val getLineNameLive: LiveData<String> = lineNameSource

    private val fromTime = MutableLiveData<String>()
    val getFromTimeLive: LiveData<String> = fromTime

    private val toTime = MutableLiveData<String>()
    /**
     * getColorLive carries the arrival time text, the same state as durationText.
     */
    val getColorLive: LiveData<String> = toTime

    private val ringoPassVisibility = MutableLiveData<Int>()
    val getRingoPassVisibilityLive: LiveData<Int> = ringoPassVisibility

    private val shareCycleVisibility = MutableLiveData<Int>()
    /**
     * getDistanceLive carries the share cycle visibility Int, the same state
     * getShareCycleVisibility returns.
     */
    val getDistanceLive: LiveData<Int> = shareCycleVisibility

    private val allNumText = MutableLiveData<String>()
    val getItemVisibilityLive: LiveData<String> = allNumText

    private val stockNumText = MutableLiveData<String>()
    val getToTimeLive: LiveData<String> = stockNumText

    private val departureIcon = MutableLiveData<Drawable>()
    val getDepartureIconLive: LiveData<Drawable> = departureIcon

    /**
     * Starts GONE so the departure placeholder stays hidden until a fetch finds no usable
     * departure port.
     */
    private val departureEmptyVisibility = MutableLiveData(View.GONE)
    val getAllNumLive: LiveData<Int> = departureEmptyVisibility

    /**
     * getStockNumLive exposes the departure port visibility: VISIBLE with data, INVISIBLE
     * otherwise, so the row keeps its space.
     */
    private val departurePortVisibility = MutableLiveData<Int>()
    val getStockNumLive: LiveData<Int> = departurePortVisibility

    private val arrivalText = MutableLiveData<String>()
    val getDeparturePortLive: LiveData<String> = arrivalText

    private val arrivalIcon = MutableLiveData<Drawable>()
    val getArrivalIconLive: LiveData<Drawable> = arrivalIcon

    private val arrivalIconVisibility = MutableLiveData<Int>()
    val getArrivalIconVisibilityLive: LiveData<Int> = arrivalIconVisibility

    private val arrivalEmptyVisibility = MutableLiveData(View.GONE)
    val getArrivalEmptyVisibilityLive: LiveData<Int> = arrivalEmptyVisibility

    private val arrivalPortVisibility = MutableLiveData<Int>()
    val getArrivalPortVisibilityLive: LiveData<Int> = arrivalPortVisibility

    /**
     * Rendezvous channel: the send in setShareCycleAvailabilityIfNeed suspends until a collector
     * of getPortFlowLive takes the value, so the fetch does not start without one.
     */
    private val showChannel = Channel<Unit>()
    val getPortFlowLive: Flow<Unit> = showChannel.receiveAsFlow()

    /**
     * Signalled with trySend after a fetch; with no collector waiting, the signal is dropped
     * instead of suspending.
     */
    private val doneChannel = Channel<Unit>()
    val getPortFlowStateLive: Flow<Unit> = doneChannel.receiveAsFlow()

    /**
     * Set VISIBLE when a fetch begins and GONE by resetPortCounts; as a StateFlow it replays the
     * latest value to new collectors and skips equal values.
     */
    private val segmentFlowState = MutableStateFlow(View.GONE)
    val getSegmentFlowLive: StateFlow<Int> = segmentFlowState

    private val portStateMutable = MutableStateFlow(View.GONE)
    val getPortStateFlow: StateFlow<Int> = portStateMutable

    /** Java-facing names of the states above, as the share cycle availability binding reads them. */
    val departurePortLive: LiveData<String> get() = getDeparturePortLive
    /**
     * These getters hold no state; each returns the same object as the property it names. For
     * example, shareCycleVisibilityLive is the departure icon and stockNumLive the departure port
     * visibility.
     */
    val shareCycleVisibilityLive: LiveData<Drawable> get() = getDepartureIconLive
    val portStateFlow: StateFlow<Int> get() = getPortStateFlow
    val infoTextVisibilityLive: LiveData<Int> get() = getArrivalIconVisibilityLive
    val allNumLive: LiveData<Int> get() = getAllNumLive
    val toTimeLive: LiveData<String> get() = getToTimeLive
    val stockNumLive: LiveData<Int> get() = getStockNumLive
    val segmentFlowLive: StateFlow<Int> get() = getSegmentFlowLive
    val infoContainerVisibilityLive: LiveData<Int> get() = getArrivalPortVisibilityLive
    val infoIconLive: LiveData<Drawable> get() = getArrivalIconLive

    /** Names the cycle segment section of route_detail_fragment reads. */
    val titleText: LiveData<String> get() = lineNameSource
    val timeText: LiveData<String> get() = fromTime
    fun getShareCycleVisibility(): LiveData<Int> = shareCycleVisibility
    val distanceText: LiveData<String> get() = distance
    val durationText: LiveData<String> get() = toTime
    /**
     * cycleSegmentVisibility is ringoPassVisibility, and subTextVisibilityLive is the arrival
     * placeholder visibility.
     */
    val cycleSegmentVisibility: LiveData<Int> get() = ringoPassVisibility
    val itemVisibilityLive: LiveData<String> get() = getItemVisibilityLive
    val subTextVisibilityLive: LiveData<Int> get() = getArrivalEmptyVisibilityLive

    var selectedIndex = DrawableResources.default_icon

    /**
     * Each assignment, even of the same item, reruns showLineInfo, whose setValue calls need the
     * main thread; null leaves all previous values in place.
     */
    var segment: RouteDetailViewModel.SegmentItem? = null
        set(value) {
            field = value
            showLineInfo()
        }

    private fun hideArrivalPort() {
        arrivalPortVisibility.postValue(View.INVISIBLE)
        arrivalEmptyVisibility.postValue(View.VISIBLE)
    }

    private fun updateArrivalPort(port: ShareCycleAvailability.ArrivalPort?) {
        // A null from the drawable lookup counts the same as a missing port, so the row is shown
        // only with both port data and an icon.
        val icon =
            port?.let { drawableRepository.getDrawable(it.status.arrivalPortStatusColorRes()) }
        if (port == null || icon == null) {
            hideArrivalPort()
        } else {
            showArrivalPort(port, icon)
        }
    }
    private fun showArrivalPort(
        port: ShareCycleAvailability.ArrivalPort,
        icon: Drawable
    ) {
        // Example: UNLIMITED shows the unlimited text and UNAVAILABLE the unavailable text, while
        // any other status with emptyNum 3 formats "3" into share_cycle_count.
        val text = when (port.status) {
            ShareCycleAvailability.ArrivalPortStatus.UNLIMITED ->
                translationRepository.getStringOrEmpty(HeaderTextKeys.share_cycle_unlimited)
            ShareCycleAvailability.ArrivalPortStatus.UNAVAILABLE ->
                translationRepository.getStringOrEmpty(HeaderTextKeys.share_cycle_unavailable)
            else ->
                translationRepository.getFormattedString(HeaderTextKeys.share_cycle_count, "${port.emptyNum}")
        }
        // The status icon is shown only for AVAILABLE, though it is posted for every status.
        val iconVisibility = when (port.status) {
            ShareCycleAvailability.ArrivalPortStatus.AVAILABLE -> View.VISIBLE
            else -> View.GONE
        }
        // arrivalEmptyVisibility is not reset here; it relies on the GONE posted before the fetch.
        arrivalText.postValue(text)
        arrivalIcon.postValue(icon)
        arrivalIconVisibility.postValue(iconVisibility)
        arrivalPortVisibility.postValue(View.VISIBLE)
    }

    private fun hideDeparturePort() {
        departurePortVisibility.postValue(View.INVISIBLE)
        departureEmptyVisibility.postValue(View.VISIBLE)
    }

    private fun updateDeparturePort(port: ShareCycleAvailability.DeparturePort?) {
        val icon =
            port?.let { drawableRepository.getDrawable(it.status.departurePortStatusColorRes()) }
        if (port == null || icon == null) {
            hideDeparturePort()
        } else {
            showDeparturePort(port, icon)
        }
    }

    private fun showDeparturePort(
        port: ShareCycleAvailability.DeparturePort,
        icon: Drawable
    ) {
        departurePortVisibility.postValue(View.VISIBLE)
        departureEmptyVisibility.postValue(View.GONE)

        // Counts are turned into strings before formatting; for example, allNum 10 and stockNum 4
        // pass "10" and "4".
        val allNum = translationRepository.getFormattedString(HeaderTextKeys.share_cycle_total, "${port.allNum}")
        val stockNum = translationRepository.getFormattedString(HeaderTextKeys.share_cycle_count, "${port.stockNum}")

        allNumText.postValue(allNum)
        stockNumText.postValue(stockNum)
        departureIcon.postValue(icon)
    }

    /**
     * Runs in the coroutine launched by showLineInfo and touches LiveData only through postValue,
     * which may be called from any thread.
     */
    private suspend fun setShareCycleAvailabilityIfNeed(line: RailwayLine) {
        if (!line.isShowShareCycleAvailability) {
            return
        }
        // The start signal goes out before any state changes, and the coroutine suspends here
        // until it is received.
        showChannel.send(Unit)
        segmentFlowState.update { View.VISIBLE }
        portStateMutable.update { View.GONE }
        // Both placeholders are hidden while the fetch runs; the update calls below decide whether
        // to show them again.
        departureEmptyVisibility.postValue(View.GONE)
        arrivalEmptyVisibility.postValue(View.GONE)
        // Any exception from the repository becomes ShareCycleAvailability(null, null), which
        // hides both ports: for example, the departure row becomes INVISIBLE and its placeholder
        // VISIBLE.
        val availability = runCatching { shareCycleRepository.getAvailability(line) }
            .getOrDefault(ShareCycleAvailability(null, null))
        updateDeparturePort(availability.departurePort)
        updateArrivalPort(availability.arrivalPort)
        doneChannel.trySend(Unit)
    }

    /**
     * Reverses the flow states set when a fetch starts, and leaves the LiveData port values as
     * they are.
     */
    fun resetPortCounts() {
        segmentFlowState.update { View.GONE }
        portStateMutable.update { View.VISIBLE }
    }

    private fun showLineInfo() {
        val line = segment?.line ?: return
        // The fetch is launched, not awaited, so the fields below are set without waiting for
        // availability.
        this.scope.launch { setShareCycleAvailabilityIfNeed(line) }
        distance.value = line.distanceForDisplay()
        lineNameSource.value = line.name
        fromTime.value = line.from.fourDigitDateString()
        toTime.value = line.to.fourDigitDateString()
        lineColorSource.value = colorRepository.parseColor(line.color)
        lineIcon.value = drawableRepository.lineIconDrawable(line)
        // Example: showRingoPass false with share cycle availability shown gives VISIBLE here and
        // VISIBLE below, while showRingoPass true without it gives VISIBLE here and GONE below.
        if (line.showRingoPass || line.isShowShareCycleAvailability) {
            ringoPassVisibility.value = View.VISIBLE
        } else {
            ringoPassVisibility.value = View.GONE
        }
        shareCycleVisibility.value = if (line.isShowShareCycleAvailability) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
