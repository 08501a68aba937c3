/*
 * Backs the route search tab bar. It reads and stores the selected tab index through
 * UserSettingsStore, signals tab reselection to the screen through tabFlow, and sends analytics
 * events, each skipped when analyticsProvider is null.
 */
package jp.co.evvario.jreastapp.routesearch.top

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.AppLogger

class NavigationBarViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val analyticsProvider: AnalyticsProvider?
) : ViewModel() {
    /**
     * A channel created without arguments is a rendezvous channel, so trySend delivers only if a
     * collector is waiting at that moment; otherwise the signal is dropped.
     */
    private val tabChannel = Channel<Unit>()
    val tabFlow: Flow<Unit> = tabChannel.receiveAsFlow()

    fun getSavedPosition(): Int {
        return userSettingsRepository.getRouteSearchTabIndex()
    }

    fun saveTabPosition(position: Int) {
        userSettingsRepository.setRouteSearchTabIndex(position)
    }

    fun onTabReselected() {
        tabChannel.trySend(Unit)
        analyticsProvider?.trackReloadCompleted()
    }

    fun onTabIndicatorTapped(index: Int) {
        AppLogger.tag("NavigationBarVM").log("tappedIndicator:$index")
        analyticsProvider?.trackTrainServiceClosed()
    }

    /**
     * タブ選択時のアナリティクスイベント送信
     */
    fun trackTabSelected(index: Int) {
        // Only indices 0, 1 and 2 send an event; any other index sends nothing.
        when (index) {
            0 -> analyticsProvider?.trackTrainLocationInfoClosed()
            1 -> analyticsProvider?.trackRouteListRefreshed()
            2 -> analyticsProvider?.trackSettingsSaved()
        }
    }
}
