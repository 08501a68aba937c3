/*
 * Holds an immutable route search history, newest first, where each entry pairs the search
 * condition with the settings used. Adding or removing returns a new instance and leaves this one
 * unchanged. Compose holds display strings for a history entry and whether its delete row is
 * selected.
 */
package jp.co.evvario.jreastapp.common.routesearch.model

import java.util.Date
import java.util.UUID

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime

data class RouteSearchHistory(val list: List<HistoryItem>) {

    companion object {
        // 履歴の最大件数
        private const val MAX_ITEM_COUNT = 20

        fun default() = RouteSearchHistory(list = emptyList())
    }

    data class Condition(
        val from: RoutePoint,
        val to: RoutePoint,
        val viaStations: List<RoutePoint?>?,
        val zonedDateTime: ZonedDateTime,
        val searchType: SearchType,
        val searchTypeForPriority: SearchType
    ) {
        val date: Date get() = DateTimeUtils.toDate(zonedDateTime.toInstant())
    }

    data class HistoryItem(
        val uuid: UUID,
        val condition: Condition,
        val setting: SearchSettings
    )

    fun add(historyItem: HistoryItem): RouteSearchHistory {
        /**
         * The new item goes in front, so index 0 is always the newest. With 20 items stored,
         * adding one drops the oldest. Equal items are not merged.
         */
        val newList = (listOf(historyItem) + list).take(MAX_ITEM_COUNT)
        return RouteSearchHistory(newList)
    }

    fun remove(items: Set<HistoryItem>): RouteSearchHistory {
        // Every entry equal to a set member is dropped, using data class equality over uuid,
        // condition and setting.
        val newList = (list - items)
        return RouteSearchHistory(newList)
    }

    object Compose {
        data class DeleteRow(val item: Item, val isSelected: Boolean)

        data class Item(
            val from: String,
            val to: String,
            val date: String,
            val history: RouteSearchHistory.HistoryItem
        )
    }

}
