/*
 * Keeps the search text in a MutableLiveData the layout can write to, and rebuilds the row list on
 * every change. With empty text the list shows the history under a header; otherwise it shows the
 * lines matching the text. Each line row pairs the domain line with the item the adapter draws,
 * and clicks find the line again by that item. One-shot event sources tell the fragment to redraw,
 * hide the keyboard, close or open a line. Opening a line first records it in the history.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem
import jp.co.evvario.jreastapp.operationstatus.candidateline.HistoryHeaderSearchItem
import jp.co.evvario.jreastapp.operationstatus.candidateline.NoHistorySearchItem
import jp.co.evvario.jreastapp.operationstatus.candidateline.SearchItem
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker.OSTrainLocationOpenType
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.TrainLocationHistoryRepository

/**
 * Search of a line whose train location to open: with no search word, the lines opened before
 * (history, which the header clears); with a word, the lines whose names match it.
 */
class OSTrainLocationSearchViewModel(
    private val railwaySectionRepository: LocalOSRailwaySectionRepository,
    private val historyRepository: TrainLocationHistoryRepository,
    private val openTypeChecker: OSTrainLocationOpenTypeChecker,
    private val drawableRepository: DrawableRepository,
    private val translationRepository: TextFormatter,
) : ViewModel() {

    /** A line row of the list: the line and what the row shows. */
    class LineSearchItem(
        val line: RailwayLineInformation,
        val item: SearchFavoriteLineItem,
    ) : SearchItem {
        override val type: SearchItem.CellType = SearchItem.CellType.LOCATION_ITEM
    }

    /**
     * Replaced as a whole on each load and never changed in place, so the count and getItem always
     * agree with the last redraw event.
     */
    var items: List<SearchItem> = emptyList()
        private set

    private val searchTextData = MutableLiveData("")
    private val searchEnabledData = MutableLiveData(true)
    private val clearVisibilityData = MutableLiveData(View.GONE)
    /**
     * Set only while the search text is empty, so during a search it keeps its last history value.
     */
    private val historyEnableLive = MutableLiveData(false)
    private val itemEnabled = MutableLiveData(true)

    private val itemsChanged = ActionsFragment()
    val itemsChangedEvent: LiveData<Unit> = itemsChanged

    private val hideKeyboard = ActionsFragment()
    val hideKeyboardEvent: LiveData<Unit> = hideKeyboard

    private val close = ActionsFragment()
    val closeEvent: LiveData<Unit> = close

    private val openLineSource = SingleEventLiveData<Pair<OSTrainLocationOpenType, RailwayLineInformation>>()
    val openLineEvent: LiveData<Pair<OSTrainLocationOpenType, RailwayLineInformation>> = openLineSource

    private val isSearching: Boolean
        get() = !searchTextData.value.isNullOrEmpty()

    fun getSearchTextData(): MutableLiveData<String> = searchTextData

    fun getSearchEnabledData(): LiveData<Boolean> = searchEnabledData

    fun getClearVisibilityData(): LiveData<Int> = clearVisibilityData

    fun getTHistoryEnableLive(): LiveData<Boolean> = historyEnableLive

    fun getItemEnabled(): LiveData<Boolean> = itemEnabled

    fun getHeaderText(): String = translationRepository.getStringOrEmpty(R.string.os2_train_location_history)

    /** The chevron leads to the line's train location; it is shown on every line row. */
    fun getChevronVisibility(): Int = View.VISIBLE

    fun getCount(): Int = items.size

    /**
     * Header and placeholder rows return null. For example, position 0 in history mode is the
     * header.
     */
    fun getItem(position: Int): SearchFavoriteLineItem? = (items.getOrNull(position) as? LineSearchItem)?.item

    fun loadItems() {
        val word = searchTextData.value.orEmpty()
        // The clear button is shown only when there is text to clear.
        clearVisibilityData.value = if (word.isEmpty()) View.GONE else View.VISIBLE
        items = if (word.isEmpty()) {
            val history = historyRepository.getHistory()
            historyEnableLive.value = history.isNotEmpty()
            if (history.isEmpty()) {
                // An empty history still gives two rows, the header and a placeholder, so this
                // mode never shows an empty list.
                listOf(HistoryHeaderSearchItem(), NoHistorySearchItem())
            } else {
                // For example, three history lines give four rows, with the header at position 0
                // and the lines at 1 to 3.
                listOf<SearchItem>(HistoryHeaderSearchItem()) + history.map { it.toSearchItem() }
            }
        } else {
            // Search results have no header row, and the word is passed on exactly as typed.
            railwaySectionRepository.searchLines(word).map { it.toSearchItem() }
        }
        itemsChanged.call()
    }

    fun onSearchTextChanged(text: String) {
        // Writes only a changed value, so the two-way bound input is not sent back the text it
        // just produced. The list reloads either way.
        if (text != searchTextData.value) {
            searchTextData.value = text
        }
        loadItems()
    }

    /** The clear button: back from the results to the history. */
    fun changeScreen() {
        searchTextData.value = ""
        loadItems()
    }

    /** The back button: closes the keyboard and the screen. */
    fun clickHideKeyboard() {
        hideKeyboard.call()
        close.call()
    }

    /** The history header: clears the history. */
    fun onHeaderTextClick() {
        // Does nothing during a search, when the list has no history header.
        if (isSearching) return
        // Removes the entry at index 0 once for each entry the history held when the click came.
        // For example, three entries give three removals.
        repeat(historyRepository.getHistory().size) { historyRepository.removeFromHistory(0) }
        loadItems()
    }

    fun onItemClick(item: SearchFavoriteLineItem?) {
        // Finds the row whose display item equals the clicked one. A null or unmatched item does
        // nothing, so nothing is added to the history.
        val line = items.filterIsInstance<LineSearchItem>().firstOrNull { it.item == item }?.line ?: return
        historyRepository.addToHistory(line)
        hideKeyboard.call()
        // The open type is resolved at click time and sent together with the line to the fragment.
        openLineSource.value = Pair(openTypeChecker.resolveOpenType(line), line)
    }

    fun onItemIconClick(item: SearchFavoriteLineItem?) {
        onItemClick(item)
    }

    private fun RailwayLineInformation.toSearchItem(): LineSearchItem {
        // A null section becomes empty, which also hides the section label.
        val sectionName = section.orEmpty()
        return LineSearchItem(
            this,
            SearchFavoriteLineItem(
                jrId = trainLocationId,
                lineIcon = drawableRepository.getLineDrawable(this),
                lineName = displayName,
                sectionName = sectionName,
                sectionVisibility = if (sectionName.isEmpty()) View.GONE else View.VISIBLE,
            )
        )
    }
}
