/*
 * Holds the state that StationInfoWebViewClient and its screen read. This covers the tab kind,
 * screen type and station info set by configure, plus the tab index, tab and route bar visibility,
 * progress visibility and a reload event. The client drives it through the page lifecycle:
 * hideTabIndex and updateVisibilityForScreen on page start, emitReload and resetVisibilities on
 * page finish, and selectFirstTab after the delayed script check. updateVisibilityForScreen and
 * trackScreenView read fields that stay null until configure runs, and with nulls they do nothing.
 */
package jp.co.evvario.jreastapp.stationinfo.webview

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.common.ActionsFragment

import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StationInfoWebViewModel(
    private val analyticsProvider: AnalyticsProvider?
) : ViewModel() {
    /**
     * The client reads this to pick its script and link rule; only configure changes it.
     */
    var stationInfoKind: StationInfoKind? = null
        private set
    private var screenType: StationInfoScreenType? = null
    private var valStationInfo: ValStationInfo? = null

    private val mutableTabIndex = MutableLiveData<Int>()
    /**
     * Values are posted, so observers get them later on the main thread rather than at once. The
     * client's callbacks post 4 on page start and 0 after the delayed check.
     */
    val tabIndex: MutableLiveData<Int> = mutableTabIndex

    private val mutableTabVisibility = MutableStateFlow(View.GONE)
    val tabVisibility: StateFlow<Int> = mutableTabVisibility.asStateFlow()

    private val mutableRouteVisibility = MutableStateFlow(View.GONE)
    val routeVisibility: StateFlow<Int> = mutableRouteVisibility.asStateFlow()

    val reloadEvent = ActionsFragment()

    /**
     * Set on each configure call, and visible only for route detail screens.
     */
    var navigationVisibility: Int = View.GONE
        private set

    private val mutableProgressVisible = MutableStateFlow(true)
    val progressVisible: StateFlow<Boolean> = mutableProgressVisible.asStateFlow()

    private fun showProgress() {
        mutableProgressVisible.value = true
    }

    fun resetVisibilities() {
        mutableTabVisibility.value = View.GONE
        mutableRouteVisibility.value = View.GONE
    }

    fun hideTabIndex() {
        mutableTabIndex.postValue(4)
    }

    /**
     * Returns early if any of the three configured values is null, and reports only for screens
     * where isRouteDetail is true.
     */
    fun trackScreenView() {
        val kind = stationInfoKind ?: return
        val screenType = screenType ?: return
        val val_ = valStationInfo ?: return
        if (screenType.isRouteDetail()) analyticsProvider?.trackStationInfoOpenedFrom(kind, screenType, val_)
    }

    fun configure(
        kind: StationInfoKind?,
        screenType: StationInfoScreenType?,
        valStationInfo: ValStationInfo?
    ) {
        stationInfoKind = kind
        this.screenType = screenType
        this.valStationInfo = valStationInfo
        // A null screen type counts as not route detail, so navigation stays hidden.
        navigationVisibility = if (screenType?.isRouteDetail() == true) View.VISIBLE else View.GONE
    }

    fun emitReload() {
        reloadEvent.postValue(Unit)
    }

    fun hideProgress() {
        mutableProgressVisible.value = false
    }

    /**
     * Turns on at most one bar per call and does nothing for other or null screen types;
     * resetVisibilities turns both off again.
     */
    fun updateVisibilityForScreen() {
        when (screenType) {
            StationInfoScreenType.STATION_INFO_TAB -> mutableTabVisibility.value = View.VISIBLE
            StationInfoScreenType.ROUTE_DETAIL -> mutableRouteVisibility.value = View.VISIBLE
            else -> Unit
        }
    }

    /**
     * Selecting the first tab also sets progress back to visible. Progress starts visible, and
     * hideProgress is the only method that turns it off.
     */
    fun selectFirstTab() {
        mutableTabIndex.postValue(0)
        showProgress()
    }
}
