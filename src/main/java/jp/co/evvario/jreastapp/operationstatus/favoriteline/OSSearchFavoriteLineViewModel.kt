/*
 * Backs the favorite-line search screen. A keyword search fills a candidate list that the screen
 * reads through FavoriteLineItemSource, and the company list is built once at construction. search
 * sets two visibility flows to opposite values and fires clearTrigger so observers redraw, while
 * refreshList fires listTrigger. Choosing a company or a line reaches the screen through
 * rendezvous channels read as flows. Choosing a line first stores it as a favorite and then
 * signals dismissal.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.common.ActionsFragment
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLineCompany
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem
import jp.co.evvario.jreastapp.model.routesearch.RailwayLineIcon
import jp.co.evvario.jreastapp.operationstatus.candidateline.CandidateLineItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.push2.FavoriteLineRepository

class OSSearchFavoriteLineViewModel(
    private val favoriteLineService: FavoriteLineRepository,
    private val drawableRepository: DrawableRepository,
    private val analyticsProvider: AnalyticsProvider?,
) : ViewModel(), FavoriteLineItemSource {

    /**
     * A default Channel has no buffer, so trySend with no collector waiting drops the value.
     */
    private val dismissChannel = Channel<Boolean>()
    val dismissFlow: Flow<Boolean> = dismissChannel.receiveAsFlow()

    private val clearTrigger = ActionsFragment()
    val clearLiveData: LiveData<*> = clearTrigger

    private val listTrigger = ActionsFragment()
    val listLiveData: LiveData<*> = listTrigger

    /**
     * Starts GONE, the same state search sets for an empty keyword.
     */
    private val historyVisibility = MutableStateFlow(View.GONE)
    val clearStateFlow: StateFlow<Int> = historyVisibility

    /**
     * Starts VISIBLE, which also matches the empty-keyword state, so this flow and the one above
     * always hold opposite values.
     */
    private val resultsVisibility = MutableStateFlow(View.VISIBLE)
    val searchStateFlow: StateFlow<Int> = resultsVisibility

    private val companyChannel = Channel<SearchFavoriteLineCompanyItem>()
    val companyFlow: Flow<SearchFavoriteLineCompanyItem> =
        companyChannel.receiveAsFlow()

    private var candidates: List<CandidateLineItem> = emptyList()

    /**
     * Built once in the constructor from getAllLines. Entries that are not FavoriteLineCompany are
     * dropped, and later repository changes are not reflected.
     */
    val companies: List<SearchFavoriteLineCompanyItem> =
        favoriteLineService.getAllLines().filterIsInstance<FavoriteLineCompany>().map {
            SearchFavoriteLineCompanyItem(
                companyIcon = drawableRepository.getDrawableId(it.iconName),
                companyName = it.name,
                lines = it.lines
            )
        }

    val keywordInput: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * switchMap creates a new LiveData for each keyword, and postValue sets its value
     * asynchronously. Empty text gives INVISIBLE, which keeps the button's layout space; any other
     * text gives VISIBLE.
     */
    val clearButtonVisibility: LiveData<Int> =
        keywordInput.switchMap {
            MutableLiveData<Int>().apply {
                postValue(if (it.isEmpty()) View.INVISIBLE else View.VISIBLE)
            }
        }

    private fun FavoriteLine.toSearchItem(): SearchFavoriteLineItem =
        SearchFavoriteLineItem(
            jrId = jrId,
            lineIcon = drawableRepository.getRailwayLineIconDrawable(
                RailwayLineIcon(
                    iconName,
                    railKind,
                    false,
                    color
                )
            ),
            lineName = displayName
        )

    fun search(keyword: String) {
        // Each candidate pairs the FavoriteLine with its row form; entries that are not a
        // FavoriteLine are dropped.
        candidates = favoriteLineService.getLineStations(keyword).filterIsInstance<FavoriteLine>().map {
            CandidateLineItem(it, it.toSearchItem())
        }
        // Example: "abc" (length 3) makes the flow behind clearStateFlow VISIBLE and the one
        // behind searchStateFlow GONE; "" does the reverse.
        if (0 < keyword.length) {
            historyVisibility.value = View.VISIBLE
            resultsVisibility.value = View.GONE
        } else {
            historyVisibility.value = View.GONE
            resultsVisibility.value = View.VISIBLE
        }
        // Fires only after the candidates and both visibilities are set, so observers read the new
        // state.
        clearTrigger.onRefresh()
    }

    fun clearKeyword() {
        // Clears the text and then searches with "", which resets the candidates and both
        // visibilities; resetKeyword only clears the text.
        keywordInput.value = ""
        search("")
    }

    fun dismissSelection() {
        dismissChannel.trySend(false)
    }

    fun resetKeyword() {
        keywordInput.value = ""
    }

    fun refreshList() {
        listTrigger.onRefresh()
    }

    fun selectCompany(item: SearchFavoriteLineCompanyItem) {
        companyChannel.trySend(item)
    }

    // FavoriteLineItemSource interface

    override fun size(): Int = candidates.size

    override fun getItem(position: Int): SearchFavoriteLineItem? {
        // A position out of range returns null instead of throwing. Each call builds a new row,
        // with a fresh icon lookup.
        return candidates.getOrNull(position)?.line?.let {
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

    /**
     * Order: add the line, then send true on the dismiss channel, then record analytics with
     * the line name.
     */
    override fun selectItem(item: SearchFavoriteLineItem) {
        favoriteLineService.saveFavoriteLines(favoriteLineService.getFavoriteLines() + item.jrId)
        dismissChannel.trySend(true)
        analyticsProvider?.trackUpdateDismissed()
        analyticsProvider?.trackPageViewed(item.lineName)
    }
}
