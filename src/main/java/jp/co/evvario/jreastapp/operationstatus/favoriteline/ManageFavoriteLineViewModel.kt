/*
 * Keeps the edit sheet's rows in a StateFlow and derives isAllChecked and its button title from
 * them after each check change. Nothing reaches the repository until tapRegisterButton. That
 * method deletes the checked lines, saves the order of the rest, calls the refreshable and closes
 * the sheet. setRefreshable must be called first for the outer list to hear of changes.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.lifecycle.ViewModel
import app.push2.FavoriteLineRepository
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeMarker
import jp.co.evvario.jreastapp.common.compose.EditModalDelegateAndDataSource
import jp.co.evvario.jreastapp.common.compose.EditModalDeleteRow
import jp.co.evvario.jreastapp.common.compose.TitleOnlyDelegate
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The sheet that edits the saved favourite lines: lines are checked to be deleted, moved to change
 * their order, and the changes are saved with the register button.
 */
class ManageFavoriteLineViewModel(
    private val favoriteLineService: FavoriteLineRepository,
    private val analyticsProvider: AnalyticsProvider?,
) : ViewModel(), EditModalDelegateAndDataSource, TitleOnlyDelegate {

    /** One saved line of the sheet. */
    data class LineItem(val line: FavoriteLine) : ComposeMarker

    /** Whether the sheet is shown; the sheet closes itself when this turns false. */
    val bottomSheetState = MutableStateFlow(false)

    /**
     * The list is always replaced with a new one and never edited in place, so the StateFlow sees
     * every change.
     */
    private val rowsState = MutableStateFlow<List<EditModalDeleteRow>>(emptyList())
    val rows: StateFlow<List<EditModalDeleteRow>> = rowsState

    private val allCheckedState = MutableStateFlow(false)
    override val isAllChecked: StateFlow<Boolean> = allCheckedState

    private val allCheckTitleState = MutableStateFlow(R.string.os_manage_favorite_line_check_all)
    override val allCheckButtonTitleId: StateFlow<Int> = allCheckTitleState

    override val headerTitleId: Int = R.string.os_manage_favorite_line_title

    override val registerButtonTitleId: Int = R.string.os_manage_favorite_line_register

    /**
     * CONFLATED keeps only the newest unread event, so trySend never waits, and several quick
     * moves may yield a single event.
     */
    private val dragChannel = Channel<Unit>(Channel.CONFLATED)

    /** One event each time a line is moved, for the haptic feedback of the screen. */
    val dragEvents: Flow<Unit> = dragChannel.receiveAsFlow()

    /**
     * Null until setRefreshable is called; while it is null, the refresh in register and in
     * onLinesAdded is skipped.
     */
    private var refreshable: FavoriteLineRefreshable? = null

    /**
     * Rows are filled at construction. open reads them again, so edits left over from an earlier
     * opening are dropped.
     */
    init {
        reload()
    }

    fun setRefreshable(refreshable: FavoriteLineRefreshable) {
        this.refreshable = refreshable
    }

    /** Reads the saved lines in their order; all checks are cleared. */
    fun reload() {
        // The repository gives the saved lines in their saved order.
        rowsState.value = favoriteLineService.getFavoriteLines().filterIsInstance<FavoriteLine>()
            .map { EditModalDeleteRow(LineItem(it), false) }
        updateAllChecked()
    }

    fun open() {
        reload()
        bottomSheetState.value = true
    }

    fun tapCheckButton(item: ComposeMarker) {
        // Rows are matched by equality of the LineItem data class, so two rows holding equal lines
        // toggle together.
        rowsState.value = rowsState.value.map {
            if (it.item == item) it.copy(isChecked = !it.isChecked) else it
        }
        updateAllChecked()
    }

    /** Moves the line at [from] to [to]. */
    fun move(from: Int, to: Int) {
        val rows = rowsState.value.toMutableList()
        // Example: with rows A, B, C, move(0, 2) first calls removeAt, giving B, C, then adds at
        // 2, giving B, C, A. Bad or equal indices return before any event is sent.
        if (from !in rows.indices || to !in rows.indices || from == to) return
        rows.add(to, rows.removeAt(from))
        rowsState.value = rows
        dragChannel.trySend(Unit)
    }

    override fun tapAllCheckButton() {
        // Checks every row unless all are already checked, in which case it unchecks them all. On
        // an empty list the map changes nothing and the state stays false.
        val check = !allCheckedState.value
        rowsState.value = rowsState.value.map { it.copy(isChecked = check) }
        updateAllChecked()
    }

    /** Deletes the checked lines, saves the new order and closes the sheet. */
    override fun tapRegisterButton() {
        val rows = rowsState.value
        rows.filter { it.isChecked }.forEach {
            val jrId = (it.item as LineItem).line.jrId
            favoriteLineService.removeFavoriteLine(jrId)
            analyticsProvider?.trackFavoriteLineRemoved(jrId)
        }
        // Example: with A checked and B and C unchecked, A is removed and then the order B, C is
        // saved. Removal runs first, so the saved order never names a deleted line.
        val remaining = rows.filterNot { it.isChecked }.map { (it.item as LineItem).line.jrId }
        favoriteLineService.saveLineOrder(remaining)
        analyticsProvider?.trackFavoriteLinesEdited()
        refreshable?.refresh()
        bottomSheetState.value = false
    }

    /** Lines were added from the search sheet opened in this sheet. */
    fun onLinesAdded() {
        // reload reads the saved order, so moves and checks not yet registered are lost.
        reload()
        refreshable?.refresh()
    }

    /** The close button of the header. */
    override fun onEvent() {
        bottomSheetState.value = false
    }

    override fun getTitle(): String = ""

    private fun updateAllChecked() {
        val rows = rowsState.value
        // An empty list does not count as all checked, so its button offers check all.
        val allChecked = rows.isNotEmpty() && rows.all { it.isChecked }
        allCheckedState.value = allChecked
        allCheckTitleState.value =
            if (allChecked) R.string.os_manage_favorite_line_uncheck_all else R.string.os_manage_favorite_line_check_all
    }
}
