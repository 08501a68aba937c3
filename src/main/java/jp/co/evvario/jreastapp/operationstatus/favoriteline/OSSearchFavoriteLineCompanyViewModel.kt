/*
 * Holds the line list of one company as a FavoriteLineItemSource and reports UI events through
 * channels read as flows. showCompany sets the query text to the company name and turns each line
 * into a row with its icon. A null company leaves both the query and the rows as they were.
 * selectItem appends the line's id to the stored favorites and then sends true on the selection
 * channel. dismissSelection sends false on that channel, and requestClear sends a clear signal.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem
import jp.co.evvario.jreastapp.model.routesearch.RailwayLineIcon
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.push2.FavoriteLineRepository

/**
 * Shows the lines of one company picked from the search screen and adds a favorite when a row
 * is chosen.
 */
class OSSearchFavoriteLineCompanyViewModel(
    private val drawableRepository: DrawableRepository,
    private val favoriteLineService: FavoriteLineRepository,
    private val analyticsProvider: AnalyticsProvider?,
) : ViewModel(), FavoriteLineItemSource {

    private val searchQuery = MutableStateFlow("")
    fun getSearchQuery(): kotlinx.coroutines.flow.StateFlow<String> = searchQuery.asStateFlow()

    /**
     * Channel() with no capacity is a rendezvous channel, so trySend fails and the event is
     * dropped when no collector is waiting.
     */
    private val clearChannel = Channel<Unit>()
    val clearFlow: Flow<Unit> = clearChannel.receiveAsFlow()

    private val selectionChannel = Channel<Boolean>()
    val selectionFlow: Flow<Boolean> = selectionChannel.receiveAsFlow()

    private var items: List<SearchFavoriteLineItem> = emptyList()

    fun dismissSelection() {
        selectionChannel.trySend(false)
    }

    fun showCompany(item: SearchFavoriteLineCompanyItem?) {
        if (item != null) {
            searchQuery.value = item.companyName
            items = item.lines.map {
                SearchFavoriteLineItem(
                    jrId = it.jrId,
                    lineIcon = drawableRepository.getRailwayLineIconDrawable(
                        RailwayLineIcon(
                            it.iconName,
                            it.railKind,
                            false,
                            it.color
                        )
                    ),
                    lineName = it.displayName
                )
            }
        }
    }

    fun requestClear() {
        clearChannel.trySend(Unit)
    }

    override fun size(): Int = items.size

    /**
     * Indexes the list directly, so a position outside 0 until size() throws.
     */
    override fun getItem(position: Int): SearchFavoriteLineItem = items[position]

    override fun selectItem(item: SearchFavoriteLineItem) {
        // The id is appended to the current favorites and the whole collection is saved back
        // before the selection is signalled.
        favoriteLineService.saveFavoriteLines(favoriteLineService.getFavoriteLines() + item.jrId)
        analyticsProvider?.trackUpdateDismissed()
        selectionChannel.trySend(true)
    }
}
