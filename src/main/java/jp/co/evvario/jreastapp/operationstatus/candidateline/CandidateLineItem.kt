/*
 * Pairs a favourite line found by a keyword search with its row data. The cell type is fixed, so
 * every instance is laid out as LOCATION_ITEM.
 */
package jp.co.evvario.jreastapp.operationstatus.candidateline

import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem

/**
 * A line found by a keyword search, with the row shown for it.
 */
data class CandidateLineItem(
    val line: FavoriteLine,
    val item: SearchFavoriteLineItem,
) : SearchItem {
    override val type: SearchItem.CellType = SearchItem.CellType.LOCATION_ITEM
}
