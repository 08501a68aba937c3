/*
 * Holds the exit guide list and its loading state for one station screen and exposes both as
 * read-only state flows. updateStationInfo is expected to run first, so that the station kind,
 * screen type and station are recorded. getAreaInfo then resolves a numeric station code from that
 * state and fetches the list through the repository. dispose and close from ResourceHandle move
 * the loading status: dispose reloads after a pause, and close parks the status at Waiting. The
 * injected scope and dispatcher, when non-null, replace viewModelScope and Dispatchers.Default.
 */
package jp.co.evvario.jreastapp.stationinfo.exitguide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideRepository
import jp.co.evvario.jreastapp.common.compose.ComposeIndicatorType
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.model.stationinfo.exitguide.ExitGuideInfoList
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideLoadingStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExitGuideViewModel(
    private val exitGuideRepository: ExitGuideRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val analyticsProvider: AnalyticsProvider?,
    private val scope: CoroutineScope?,
    private val dispatcher: CoroutineDispatcher?
) : ViewModel(), ResourceHandle {
    private var stationInfoKind: StationInfoKind? = null
    private var valStationInfo: ValStationInfo? = null

    private val infoStateMutable = MutableStateFlow(
        ExitGuideInfoList(emptyList())
    )
    val infoFlow = infoStateMutable.asStateFlow()

    private val loadingStatusMutable = MutableStateFlow<ExitGuideLoadingStatus>(
        ExitGuideLoadingStatus.Loading
    )
    val loadingStatusFlow = loadingStatusMutable.asStateFlow()

    var indicatorType = ComposeIndicatorType.BaseTop
        private set

    var screenType = StationInfoScreenType.STATION_INFO_TAB
        private set

    private val delayMillis = 750L

    fun getAreaInfo() {
        loadingStatusMutable.value = ExitGuideLoadingStatus.Loading

        // On the station info tab the code comes from the user's saved station; on any other
        // screen it is the url of the recorded station kind.
        val stationCode = when (screenType) {
            StationInfoScreenType.STATION_INFO_TAB -> {
                userSettingsRepository.getStation().code
            }
            else -> {
                stationInfoKind?.url
            }
        }
        // A missing or non-numeric code such as "12a" returns here with no fetch and the status
        // left at Loading, while "123" becomes 123.
        val code = stationCode?.toIntOrNull() ?: return

        (scope ?: viewModelScope).launch {
            try {
                infoStateMutable.value = exitGuideRepository.fetchExitGuideInfoList(code)
                loadingStatusMutable.value = ExitGuideLoadingStatus.Completed
            } catch (e: Exception) {
                loadingStatusMutable.value = ExitGuideLoadingStatus.Error
            }
        }
    }

    fun sendAnalytics() {
        val kind = stationInfoKind ?: return
        val station = valStationInfo ?: return
        // Analytics go out only when both kind and station were recorded and the screen is a
        // route-detail one.
        if (screenType.isRouteDetail()) {
            analyticsProvider?.trackStationInfoOpenedFrom(
                kind,
                screenType,
                station
            )
        }
    }

    fun updateStationInfo(
        stationInfoKind: StationInfoKind?,
        screenType: StationInfoScreenType?,
        valStationInfo: ValStationInfo?
    ) {
        this.stationInfoKind = stationInfoKind
        // A null screen type falls back to the tab, which also selects the BaseTop indicator,
        // while every other screen gets ModalTop.
        this.screenType = screenType ?: StationInfoScreenType.STATION_INFO_TAB
        this.valStationInfo = valStationInfo
        indicatorType = when (this.screenType) {
            StationInfoScreenType.STATION_INFO_TAB -> ComposeIndicatorType.BaseTop
            else -> ComposeIndicatorType.ModalTop
        }
    }

    override fun dispose() {
        loadingStatusMutable.value = ExitGuideLoadingStatus.Loading
        // Waits a short moment before loading the exit guide again.
        (scope ?: viewModelScope).launch(dispatcher ?: Dispatchers.Default) {
            delay(delayMillis)
            getAreaInfo()
        }
    }

    override fun close() {
        // Waiting leaves the current list untouched and starts no fetch.
        loadingStatusMutable.value = ExitGuideLoadingStatus.Waiting
    }
}
