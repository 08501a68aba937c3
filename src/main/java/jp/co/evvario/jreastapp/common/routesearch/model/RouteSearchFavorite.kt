/*
 * Holds saved route-search favourites in an immutable list, with serializable records of each
 * route and its line segments. Neither add nor remove changes the receiver; each returns a new
 * RouteSearchFavorite, so callers must keep the returned value.
 */
package jp.co.evvario.jreastapp.common.routesearch.model

import java.io.Serializable
import jp.co.evvario.jreastapp.common.compose.ComposeMarker
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import org.threeten.bp.ZonedDateTime

/**
 * 経路検索のお気に入り
 */
data class RouteSearchFavorite(val list: List<FavoriteRouteItem>) {

    /**
     * お気に入りを追加。10まで。
     */
    fun add(favoriteRouteItem: FavoriteRouteItem): RouteSearchFavorite =
        if (list.size >= MAX_ITEM_COUNT) {
            // At the cap the new item is dropped without any signal. For example, with 10 items
            // stored, add returns an equal object that still holds those 10.
            RouteSearchFavorite(list = list)
        } else {
            // Prepending puts the newest item at index 0. Equal items are not checked for, so the
            // same favourite can be stored twice.
            RouteSearchFavorite(list = listOf(favoriteRouteItem).plus(list))
        }

    /**
     * お気に入りを削除
     */
    fun remove(items: Set<FavoriteRouteItem>): RouteSearchFavorite =
        RouteSearchFavorite(
            list = list.minus(items)
        )

    /**
     * 保存用のデータクラス
     */
    data class FavoriteRouteItem(
        val serializeData: String,
        val fromRoutePointName: String,
        val toRoutePointName: String,
        val created: ZonedDateTime,
        val lineItems: List<FavoriteRouteLineItem> = emptyList()
    ) :
        ComposeMarker, Serializable

    /**
     * 保存用のデータクラス
     */
    data class FavoriteRouteLineItem(
        val kind: RailwayLine.KindName,
        val from: String,
        val to: String,
        val iconName: String,
        val color: String
    ) : Serializable

    companion object {
        private const val MAX_ITEM_COUNT = 10
        /**
         * The default favourites start empty, so the first ten calls to add are all kept.
         */
        fun default() = RouteSearchFavorite(emptyList())
    }
}
