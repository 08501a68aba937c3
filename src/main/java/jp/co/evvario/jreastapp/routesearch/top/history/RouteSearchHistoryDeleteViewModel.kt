/*
 * Holds the delete screen's state: the loaded history and a set of checked items. After every
 * change, publish() derives three flows from them: the rows, whether delete is enabled, and
 * whether everything is selected. Taps toggle the set, and the all-select check switches between
 * nothing and every item. Delete removes the set from the history, saves it and sends one close
 * signal. reload(), called on resume, re-reads the history and drops checked items that no longer
 * exist.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import androidx.lifecycle.ViewModel
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchHistory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 検索履歴の削除画面の ViewModel: 履歴をチェックして選び (全選択も可)、選んだ履歴を削除する。
 */
class RouteSearchHistoryDeleteViewModel(
    private val historyRepository: RouteSearchHistoryRepository,
    private val itemMapper: RouteSearchHistoryItemMapper,
    private val translationRepository: TextFormatter,
) : ViewModel(), TitledItem {

    /**
     * Loaded eagerly at construction, so the initial rows exist before the first reload.
     */
    private var history: RouteSearchHistory = historyRepository.load()

    // 削除候補
    private var candidates: Set<RouteSearchHistory.HistoryItem> = emptySet()

    private val historyListState = MutableStateFlow(itemMapper.toDeleteRows(history.list, candidates))
    val historyList: StateFlow<List<RouteSearchHistory.Compose.DeleteRow>> = historyListState.asStateFlow()

    private val deleteButtonEnabled = MutableStateFlow(false)
    val isDeleteButtonEnabled: StateFlow<Boolean> = deleteButtonEnabled.asStateFlow()

    private val allButtonSelected = MutableStateFlow(false)
    val isAllButtonSelected: StateFlow<Boolean> = allButtonSelected.asStateFlow()

    /**
     * CONFLATED keeps only the latest signal, so repeated close taps collapse into one, and
     * trySend never fails for lack of room.
     */
    private val closeChannel = Channel<Unit>(Channel.CONFLATED)
    val closeFlow: Flow<Unit> = closeChannel.receiveAsFlow()

    override fun getTitle(): String =
        translationRepository.getStringOrEmpty(R.string.route_search_history_delete_title)

    override fun getIndex(): Int? = null

    /** ヘッダーの閉じるボタン */
    override fun onEvent() {
        closeChannel.trySend(Unit)
    }

    fun reload() {
        history = historyRepository.load()
        // もう無い履歴は候補から外す
        candidates = candidates.intersect(history.list.toSet())
        publish()
    }

    fun tapCheckButton(item: RouteSearchHistory.HistoryItem) {
        candidates = if (candidates.contains(item)) candidates - item else candidates + item
        publish()
    }

    fun tapAllSelectCheckButton() {
        // Decides from the published all-selected flag. If all 3 of 3 items are checked, the tap
        // clears everything; otherwise every current item becomes checked.
        candidates = if (allButtonSelected.value) emptySet() else history.list.toSet()
        publish()
    }

    /** 選んだ履歴を削除して保存し、画面を閉じる */
    fun tapDeleteButton() {
        // With nothing checked the tap does nothing and the screen stays open.
        if (candidates.isEmpty()) return
        history = history.remove(candidates)
        historyRepository.save(history)
        candidates = emptySet()
        publish()
        // Close is sent after the state is saved and published, so the list is already updated if
        // the screen lingers.
        closeChannel.trySend(Unit)
    }

    private fun publish() {
        historyListState.value = itemMapper.toDeleteRows(history.list, candidates)
        deleteButtonEnabled.value = candidates.isNotEmpty()
        // An empty history never counts as all selected, even though 0 checked equals 0 items.
        allButtonSelected.value = history.list.isNotEmpty() && candidates.size == history.list.size
    }
}
