/*
 * Prepares the route summary values: hour and minute parts with their visibility, the fare, the
 * transfer count and the zero-fare flag. setSelectedRouteItem fills them from the route when given
 * a non-null item. Several values are republished under model* names that return the same LiveData
 * instances.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.model.routesearch.Route

class RouteDetailSummaryViewModel(
    private val userSettingsRepository: UserSettingsStore,
) : ViewModel() {

    private val hourSource = MutableLiveData<String>()
    val hour2: LiveData<String> = hourSource

    private val hourVisibilitySource = MutableLiveData<Int>()
    val hourVisibility: LiveData<Int> = hourVisibilitySource

    private val minSource = MutableLiveData<String>()
    val min2: LiveData<String> = minSource

    private val minVisibilitySource = MutableLiveData<Int>()
    val minVisibility: LiveData<Int> = minVisibilitySource

    private val fareSource = MutableLiveData<String>()
    val fare: LiveData<String> = fareSource

    private val transferCountSource = MutableLiveData<Int>()
    val transferCount: LiveData<Int> = transferCountSource

    private val zeroFareVisibilitySource = MutableLiveData<Int>()
    val zeroFareVisibility: MutableLiveData<Int> = zeroFareVisibilitySource

    /**
     * These getters return the same LiveData objects as the properties they name, so both names
     * always show one value.
     */
    val modelSummary: LiveData<String> get() = fare
    val modelArrivalTime: LiveData<String> get() = hour2
    val modelDepartureTime: LiveData<Int> get() = hourVisibility
    val modelPlatform: LiveData<String> get() = min2
    val modelTransferTime: LiveData<Int> get() = minVisibility
    // set with the count: the row's binding has no lifecycle owner, so it reads values, not a mapped LiveData
    private val transferCountTextSource = MutableLiveData<String>()
    val modelArrivalName: LiveData<String> = transferCountTextSource
    val modelZeroFarePrecision: LiveData<Int> get() = zeroFareVisibility

    private var selectedRouteItem: RouteDetailViewModel.BottomItem? = null

    fun setSelectedRouteItem(item: RouteDetailViewModel.BottomItem?) {
        // Setup runs before the item is stored. A null item changes no published value.
        item?.let { setupSelectedItem(it.route) }
        selectedRouteItem = item
    }

    private fun setupSelectedItem(route: Route) {
        val hour = route.accuracy.hour
        // Example: hour "0" and min "25" hide the hour part and show "25". A hidden part keeps its
        // previous text, because only the visibility is written.
        if (hour == "0") {
            hourVisibilitySource.value = View.GONE
        }
        else {
            hourSource.value = hour
            hourVisibilitySource.value = View.VISIBLE
        }

        val min = route.accuracy.min
        if (min == "0") {
            minVisibilitySource.value = View.GONE
        }
        else {
            minSource.value = min
            minVisibilitySource.value = View.VISIBLE
        }

        // The fare setting is read once per selection, so changing it later has no effect until
        // the next selection.
        fareSource.value = when (userSettingsRepository.getFareSettings()) {
            FareSettings.CASH -> route.fareWithSeparator()
            FareSettings.IC_CARD -> route.fareIcWithSeparator()
        }

        transferCountSource.value = route.transferCount
        // Written together with the Int count so both always match.
        transferCountTextSource.value = route.transferCount.toString()

        zeroFareVisibilitySource.value = when {
            // A zero-fare route hides the row bound to this value.
            route.isZeroFare -> View.GONE
            else -> View.VISIBLE
        }
    }
}
