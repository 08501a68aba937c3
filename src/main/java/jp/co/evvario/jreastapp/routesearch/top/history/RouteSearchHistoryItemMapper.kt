/*
 * Converts stored route search history entries into display models, either as plain list items or
 * as rows for delete mode. Both paths share toComposeItem, which copies the station names, formats
 * the date and search type through the injected formatter, and keeps the original entry.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchHistory
import formatter.DateTimeFormatter as SearchConditionFormatter

class RouteSearchHistoryItemMapper(
    private val formatter: SearchConditionFormatter
) {
    fun toComposeItems(
        items: List<RouteSearchHistory.HistoryItem>
    ): List<RouteSearchHistory.Compose.Item> =
        items.map { it.toComposeItem() }

    /**
     * A row is selected when its entry is in candidates, so selection depends on HistoryItem
     * equality and hashing.
     */
    fun toDeleteRows(
        items: List<RouteSearchHistory.HistoryItem>,
        candidates: Set<RouteSearchHistory.HistoryItem>
    ): List<RouteSearchHistory.Compose.DeleteRow> =
        items.map {
            RouteSearchHistory.Compose.DeleteRow(
                item = it.toComposeItem(),
                isSelected = candidates.contains(it)
            )
        }

    /**
     * 1件の履歴を Compose 表示用モデルへ変換する。
     */
    private fun RouteSearchHistory.HistoryItem.toComposeItem(): RouteSearchHistory.Compose.Item =
        RouteSearchHistory.Compose.Item(
            from = condition.from.name,
            to = condition.to.name,
            date = formatter.format(condition.date, condition.searchType),
            history = this
        )
}
