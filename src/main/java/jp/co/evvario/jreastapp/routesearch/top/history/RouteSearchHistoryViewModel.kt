/*
 * Backs the history list. reload() maps the stored history into display items. A row tap turns
 * that item's saved condition and settings back into a search request, records an analytics event
 * and sends the request through a buffered channel for the fragment to navigate with. Items start
 * empty, so nothing shows until the first reload.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchHistory
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.result.SearchResultRoutesQueryParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 検索履歴画面の ViewModel: 保存された履歴を一覧にし、選んだ履歴の条件で再検索する。
 */
class RouteSearchHistoryViewModel(
    private val historyRepository: RouteSearchHistoryRepository,
    private val itemMapper: RouteSearchHistoryItemMapper,
    private val userInformationRepository: UserInformationRepository,
    private val analyticsProvider: AnalyticsProvider?,
) : ViewModel() {

    private val _items = MutableStateFlow<List<RouteSearchHistory.Compose.Item>>(emptyList())
    val items: StateFlow<List<RouteSearchHistory.Compose.Item>> = _items

    /**
     * BUFFERED queues requests sent while no collector is active, so a tap is not lost between
     * started periods. trySend fails only if the buffer is full.
     */
    private val searchChannel = Channel<RouteSearchRequestParameter>(Channel.BUFFERED)
    val searchFlow: Flow<RouteSearchRequestParameter> = searchChannel.receiveAsFlow()

    fun reload() {
        _items.value = itemMapper.toComposeItems(historyRepository.load().list)
    }

    fun onItemClicked(item: RouteSearchHistory.Compose.Item) {
        val condition = item.history.condition
        // Both search types and the realtime flag come from the stored item, not the current
        // settings, so a re-search repeats the saved conditions. Via stations drop nulls, and an
        // empty result becomes null: [null, X] gives [X], [null, null] gives null, and null stays
        // null.
        val parameter = SearchResultRoutesQueryParams(
            departureRoutePoint = condition.from,
            arrivalRoutePoint = condition.to,
            selectDate = condition.date,
            departureOrArrival = condition.searchType.value,
            departureOrArrivalForPriority = condition.searchTypeForPriority.value,
            hashedUserId = userInformationRepository.getSanitizedUserId(),
            useRealtime = item.history.setting.useRealTime,
            viaStations = condition.viaStations?.filterNotNull()?.ifEmpty { null },
            settings = item.history.setting,
        )
        // The analytics provider is optional; without it the search is still sent.
        analyticsProvider?.trackRouteSearchFromHistory(SCREEN_NAME)
        searchChannel.trySend(parameter)
    }

    companion object {
        private const val SCREEN_NAME = "route_search_history"
    }
}
