/*
 * Holds the display state for a route's boarding-station row. setSelectedBoardingItem copies the
 * station name, the via-station timetable and the line and next-line colors into LiveData.
 * updateState then switches the row between two visibility layouts. updateState reads the stored
 * item's line, so the item should be set first; with no item, the passing check counts as false.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import helper.LifecycleReleaser
import androidx.lifecycle.LifecycleOwner
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.ItemViaStationTimetable as ViaStationItem

class RouteDetailBoardingViewModel(
    private val colorRepository: ColorResolver,
) : ViewModel() {

    private var resourceHandleRef: WeakReference<LifecycleOwner>? = null

    private val lineColorSource = MutableLiveData<Int>()

    val lineColor: LiveData<Int> = lineColorSource

    private val nextLineColorSource = MutableLiveData<Int>()

    val nextLineColor: LiveData<Int> = nextLineColorSource

    private val stationNameSource = MutableLiveData<String>()

    val stationName: LiveData<String> = stationNameSource

    private val viaTimetableSource = MutableLiveData<ViaStationItem>()

    val viaTimetable: LiveData<ViaStationItem> = viaTimetableSource

    private val stopMarkerVisibilitySource = MutableLiveData(View.GONE)

    val stopMarkerVisibility: LiveData<Int> = stopMarkerVisibilitySource

    /**
     * Acts as the toggle for updateState: VISIBLE and GONE are its two states, and it starts at
     * VISIBLE.
     */
    private val stateSource = MutableLiveData(View.VISIBLE)

    val state: LiveData<Int> = stateSource

    private val passingVisibilitySource = MutableLiveData(View.VISIBLE)

    val passingVisibility: LiveData<Int> = passingVisibilitySource

    private var selectedBoardingItem: RouteDetailViewModel.RoutePointItem? = null

    fun setSelectedBoardingItem(item: RouteDetailViewModel.RoutePointItem?) {
        selectedBoardingItem = item
        // A null item is still stored, but every published value keeps its previous content.
        item?.let { setupBoardingStation() }
    }

    private fun setupBoardingStation() {
        val boardingStation = selectedBoardingItem?.boardingStation

        stationNameSource.value = boardingStation?.name
        viaTimetableSource.value = ViaStationItem.fromTimetable(boardingStation?.viaTimetable)

        // Colors change only when line or nextLine exists, so a missing one keeps the old color.
        // The station name is always overwritten, and becomes null when there is no boarding
        // station.
        selectedBoardingItem?.line?.let {
            lineColorSource.value = colorRepository.parseColor(it.color)
        }

        selectedBoardingItem?.nextLine?.let {
            nextLineColorSource.value = colorRepository.parseColor(it.color)
        }
    }

    fun setResourceHandleRef(ref: WeakReference<LifecycleOwner>?) {
        resourceHandleRef = ref
    }

    /**
     * Example from the initial VISIBLE state: if passingArrivalStation is true, the marker,
     * passing and state all become GONE. The next call gives marker GONE, passing VISIBLE and
     * state VISIBLE. A null state value also takes the else branch.
     */
    fun updateState() {
        when (state.value) {
            View.VISIBLE -> {
                when {
                    selectedBoardingItem?.line?.passingArrivalStation == true -> {
                        stopMarkerVisibilitySource.value = View.GONE
                        passingVisibilitySource.value = View.GONE
                    }

                    else -> {
                        stopMarkerVisibilitySource.value = View.VISIBLE
                        passingVisibilitySource.value = View.VISIBLE
                    }
                }

                stateSource.value = View.GONE
            }
            else -> {
                stopMarkerVisibilitySource.value = View.GONE
                stateSource.value = View.VISIBLE
                passingVisibilitySource.value = View.VISIBLE
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // get() returns null once the owner has been collected, and then nothing is released.
        resourceHandleRef?.get()?.let { LifecycleReleaser.release(it) }
    }
}
