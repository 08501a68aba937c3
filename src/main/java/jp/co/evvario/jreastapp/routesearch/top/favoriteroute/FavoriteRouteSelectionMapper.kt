/*
 * Wraps each item in a delete row, checked when candidates contains it, and keeps the order of
 * items.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import jp.co.evvario.jreastapp.common.compose.ComposeMarker
import jp.co.evvario.jreastapp.common.compose.EditModalDeleteRow

/**
 * お気に入り編集画面時に、選択状態情報を生成する
 */
class FavoriteRouteSelectionMapper {

    /**
     * Candidates absent from items are ignored.
     */
    fun markCandidates(items: List<ComposeMarker>, candidates: Set<ComposeMarker>): List<EditModalDeleteRow> {
        return items.map { item ->
            EditModalDeleteRow(
                item = item,
                isChecked = candidates.contains(item)
            )
        }
    }
}
