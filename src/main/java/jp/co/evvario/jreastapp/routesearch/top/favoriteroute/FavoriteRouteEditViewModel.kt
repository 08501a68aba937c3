/*
 * Holds the editor's state: the routes come from FavoriteRouteEditor, and the set of checked
 * routes lives here. Both are combined into rows that FavoriteRouteSelectionMapper marks, and the
 * checked set also drives the delete button. Deleting takes two calls: onDeleteDatabase raises the
 * confirmation flag, then onAlertDismiss removes the checked routes and clears the set. Close
 * requests go out through a one-slot channel that the fragment collects.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.HeaderTextKeys
import jp.co.evvario.jreastapp.common.compose.ComposeMarker
import jp.co.evvario.jreastapp.common.compose.EditModalDeleteRow
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.common.DrawableResources as DrawableIds

/**
 * My経路の編集画面 (ボトムシート) の ViewModel: 登録した経路の並べ替えと、チェックした経路の削除。
 * 削除は確認ダイアログで了承されてから行う。
 */
class FavoriteRouteEditViewModel(
    private val favoriteRouteEditor: FavoriteRouteEditor,
    private val selectionMapper: FavoriteRouteSelectionMapper,
    private val translationRepository: TextFormatter,
) : ViewModel(), TitledItem {

    // 削除候補
    private val candidates = MutableStateFlow<Set<RouteSearchFavorite.FavoriteRouteItem>>(emptySet())

    /**
     * Recomputed whenever the stored routes or the checked set change. The initial value is built
     * synchronously from the current routes with nothing checked, so the list is filled before the
     * first emission.
     */
    val favoriteList: StateFlow<List<EditModalDeleteRow>> =
        combine(favoriteRouteEditor.favorites, candidates) { favorites, selected ->
            selectionMapper.markCandidates(favorites.list, selected.toSet<ComposeMarker>())
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            selectionMapper.markCandidates(favoriteRouteEditor.favorites.value.list, emptySet())
        )

    /**
     * Started eagerly, so the value is current even before the screen collects it.
     */
    val isDeleteButtonEnabled: StateFlow<Boolean> =
        candidates.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val showAlertDialog = MutableStateFlow(false)
    val showAlertDialogEvent: StateFlow<Boolean> = showAlertDialog.asStateFlow()

    /**
     * CONFLATED means trySend never suspends or fails for lack of capacity. Several taps before
     * collection leave a single pending close.
     */
    private val closeChannel = Channel<Unit>(Channel.CONFLATED)
    val closeFlow: Flow<Unit> = closeChannel.receiveAsFlow()

    override fun getTitle(): String =
        translationRepository.getStringOrEmpty(HeaderTextKeys.FAVORITE_ROUTE_EDIT_MODAL)

    override fun getIndex(): Int? = DrawableIds.FAVORITE_ROUTE_EDIT_MODAL

    /** ヘッダーの閉じるボタン */
    override fun onEvent() {
        closeChannel.trySend(Unit)
    }

    /** 行のチェックを切り替える */
    fun tapCheckButton(item: RouteSearchFavorite.FavoriteRouteItem) {
        val current = candidates.value
        // Toggles by set membership, which uses the item's equals. Example: with {A} checked,
        // tapping A gives {} and tapping B gives {A, B}.
        candidates.value = if (current.contains(item)) current - item else current + item
    }

    /** 並べ替え (リスト内の経路の位置) */
    fun moveFavorite(from: Int, to: Int) {
        val size = favoriteRouteEditor.favorites.value.list.size
        // Out-of-range and no-op moves never reach the editor: with three routes, (0, 3) and (1,
        // 1) both do nothing. Checked routes are held by item, not by index, so a move does not
        // change which routes are checked.
        if (from !in 0 until size || to !in 0 until size || from == to) return
        favoriteRouteEditor.moveItem(from, to)
    }

    /** 削除ボタン: 確認ダイアログを出す */
    fun onDeleteDatabase() {
        // With nothing checked, the confirmation dialog is not shown.
        if (candidates.value.isEmpty()) return
        showAlertDialog.value = true
    }

    /** 確認ダイアログを閉じたら、チェックした経路を削除する */
    fun onAlertDismiss() {
        showAlertDialog.value = false
        val selected = candidates.value
        if (selected.isEmpty()) return
        // Removes every checked route in one call, then empties the set so the delete button turns
        // off and all marks clear.
        favoriteRouteEditor.removeItems(selected)
        candidates.value = emptySet()
    }
}
