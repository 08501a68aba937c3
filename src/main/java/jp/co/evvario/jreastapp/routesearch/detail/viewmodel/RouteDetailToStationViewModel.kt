/*
 * Turns the arrival side of one route segment into LiveData: line name, arrival date, on-time
 * text, status color, platform, line color and line icon. setSelectedLineItem stores the segment
 * and runs setupSelectedItem, which writes every source except the on-time pair, which is only
 * sometimes written. The arrival header reads these values through getter aliases that return the
 * same LiveData instances. onCleared releases the owner set with setResourceHandle.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.view.View
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import helper.LifecycleReleaser
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.RealtimeStatus
import jp.co.evvario.jreastapp.routesearch.detail.util.VisibilityLiveData
import jp.co.evvario.jreastapp.common.extension.realtimeStatusIconRes
import app.common.ColorIds

class RouteDetailToStationViewModel(
    private val drawableRepository: DrawableRepository,
    private val colorRepository: ColorResolver,
) : ViewModel(), RouteDetailStateSource, RouteDetailOutputSource {

    private var resourceHandle: LifecycleOwner? = null

    private val lineNameSource = MutableLiveData<String>()
    val lineName: LiveData<String> = lineNameSource

    private val dateSource = MutableLiveData<String>()
    override val stationList: LiveData<String> = dateSource

    private val onTimeTextSource = MutableLiveData<String>()
    override val warningState: LiveData<String> = onTimeTextSource

    private val onTimeVisibilitySource = MutableLiveData<Int>()
    override val loadingState: LiveData<Int> = onTimeVisibilitySource

    private val statusTextSource = MutableLiveData<Int>()
    override val selectedRoute: LiveData<Int> = statusTextSource

    private val platformVisibilitySource = MutableLiveData<Int>()
    override val errorMessage: LiveData<Int> = platformVisibilitySource

    private val platformNameSource = MutableLiveData<String>()
    override val headerTitle: LiveData<String> = platformNameSource

    override val visibilityState = VisibilityLiveData()

    private val lineIconSource = MutableLiveData<Drawable?>()
    val lineIcon: LiveData<Drawable?> = lineIconSource

    private val lineColorSource = MutableLiveData<Int>()
    val lineColor: LiveData<Int> = lineColorSource

    /** The arrival state as the segment arrival header reads it. */
    override val timeText: LiveData<String> get() = stationList
    override val kindText: LiveData<String> get() = warningState
    override val kindTextVisibility: LiveData<Int> get() = loadingState
    override val statusColor: LiveData<Int> get() = selectedRoute
    override val track: LiveData<String> get() = headerTitle
    override val trackVisibility: LiveData<Int> get() = errorMessage
    /**
     * routeColor shows the parsed line color from setupSelectedItem.
     */
    override val routeColor: LiveData<Int> get() = lineColor

    private var selectedLineItem: RouteDetailViewModel.SegmentItem? = null

    fun getSelectedLineItem(): RouteDetailViewModel.SegmentItem? = selectedLineItem

    /**
     * A null item is stored, but all published values keep their previous content.
     */
    fun setSelectedLineItem(item: RouteDetailViewModel.SegmentItem?) {
        selectedLineItem = item
        item?.let { setupSelectedItem(it.line) }
    }

    /**
     * The realtime status is set first; the platform is set last, and visibilityState is called
     * only after the new name is written.
     */
    private fun setupSelectedItem(line: RailwayLine) {
        lineNameSource.value = line.name
        setupRealtimeStatus(line)
        lineColorSource.value = colorRepository.parseColor(line.color)
        // 0 はアイコンのない路線
        lineIconSource.value = drawableRepository.lineIconFor(line).takeIf { it != 0 }?.let { drawableRepository.getDrawable(it) }
        platformVisibilitySource.value = View.GONE
        // Null when the arrival point has no platform name.
        platformNameSource.value = line.to.platformNameWithSuffix()
        visibilityState.updateVisibility(platformNameSource)
    }

    private fun setupRealtimeStatus(line: RailwayLine) {
        // Each status and null has its own branch, so the when covers every case. Inside the
        // three-status branch, the status is known to be non-null, so the !! cannot fail there.
        when (line.to.realtimeStatus) {
            RealtimeStatus.NO_INFORMATION,
            RealtimeStatus.ON_TIME,
            RealtimeStatus.UNSUPPORTED ->
                setupStatusInfo(line, colorRepository.getColor(line.to.realtimeStatus!!.realtimeStatusIconRes))

            RealtimeStatus.DELAY -> setupOnTimeInfo(line)

            null -> setupNoStatus(line)
        }
    }

    private fun setupOnTimeInfo(line: RailwayLine) {
        // With a null arrival date, the on-time pair and the date keep their previous values. The
        // status color is still updated.
        line.to.date?.let {
            onTimeVisibilitySource.value = View.VISIBLE
            onTimeTextSource.value = line.to.fourDigitOnTimeDateString()
            dateSource.value = line.to.fourDigitDateString()
        }

        statusTextSource.value =
            colorRepository.getColor(line.to.realtimeStatus!!.realtimeStatusIconRes)
    }

    private fun setupStatusInfo(line: RailwayLine, id: Int) {
        onTimeVisibilitySource.value = View.GONE
        // id is already a resolved color, not a resource id.
        statusTextSource.value = id
        dateSource.value = line.to.fourDigitDateString()
    }

    private fun setupNoStatus(line: RailwayLine) {
        onTimeVisibilitySource.value = View.GONE
        // When no status is present, the default time color is used and the on-time text is
        // hidden.
        statusTextSource.value = colorRepository.getColor(ColorIds.defaultTime)
        dateSource.value = line.to.fourDigitDateString()
    }

    override fun onCleared() {
        super.onCleared()
        // Only an owner passed to setResourceHandle is released; null skips the call.
        resourceHandle?.let { LifecycleReleaser.release(it) }
    }

    fun setResourceHandle(owner: LifecycleOwner?) {
        resourceHandle = owner
    }
}
