/*
 * Keeps the favourite-route list in a state flow loaded once from FavoriteRouteRepository. Each
 * change builds a new RouteSearchFavorite, assigns it to the flow and saves that same value, so
 * collectors and storage agree. addRoute converts a Route into a stored item and merges its
 * railway lines into sections through toLineItems. The other methods reorder, delete, or rewrite
 * entries matched by serializeData. addRoute and removeItems also make analytics calls when a
 * provider is present.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.common.DateUtil

/**
 * お気に入りの状態を管理するEditor
 */
class FavoriteRouteEditor(
    private val routeSearchFavoriteRepository: FavoriteRouteRepository,
    private val commuterDateTimeUtil: DateUtil,
    private val sharedPreferences: AnalyticsProvider?,
    private val drawableRepository: DrawableRepository
) {

    private val _favorites = MutableStateFlow(routeSearchFavoriteRepository.load())
    val favorites: StateFlow<RouteSearchFavorite> = _favorites


    /**
     * Keeps one item per section. A line with both through-operation flags is skipped, a line with
     * only directOperationArrival extends the previous item's destination, and any other line
     * starts a new item. Example: lines A(false,false), B(false,true), C(true,true) yield one item
     * from A.from to B.to. The extend case needs an earlier item, because list.last() throws on an
     * empty list.
     */
    private fun toLineItems(lines: List<RailwayLine>) : List<RouteSearchFavorite.FavoriteRouteLineItem> =
        mutableListOf<RouteSearchFavorite.FavoriteRouteLineItem>().also { list ->
            lines.forEach {
                if (it.directOperationDeparture && it.directOperationArrival) {
                    // 直通運転の場合
                } else if (!it.directOperationDeparture && it.directOperationArrival) {
                    // 直前の区間の到着地点を更新する
                    list[list.lastIndex] = list.last().copy(
                        to = it.to.routePointName()
                    )
                } else {
                    // 直通運転ではない場合、区間を追加する
                    list.add(
                        RouteSearchFavorite.FavoriteRouteLineItem(
                            kind = RailwayLine.KindName.Companion.valueOf(it.kind),
                            from = it.from.routePointName(),
                            to = it.to.routePointName(),
                            iconName = it.iconName.orEmpty(),
                            color = it.color.drop(1)
                        )
                    )
                }
            }
        }

    /**
     * ルートの追加を行う
     */
    fun addRoute(route: Route?) {
        // A null route saves nothing and sends no tracking.
        if (route == null) {
            return
        }
        val currentTime = commuterDateTimeUtil.currentZonedDateTime()

        // ルートの出発地点と到着地点の名前
        val fromRoutePointName = route.lines.first().from.routePointName()
        // first() and last() need route.lines to be non-empty; an empty list throws here, before
        // anything is saved.
        val toRoutePointName = route.lines.last().to.routePointName()

        _favorites.value = _favorites.value.add(
            RouteSearchFavorite.FavoriteRouteItem(
                serializeData = route.serializeData.orEmpty(),
                fromRoutePointName = fromRoutePointName,
                toRoutePointName = toRoutePointName,
                lineItems = toLineItems(route.lines),
                created = currentTime
            )
        )
        routeSearchFavoriteRepository.save(_favorites.value)

        sharedPreferences?.trackAlertOpened()
        sharedPreferences?.trackMapClosed()
    }

    /**
     * 最大件数まで登録されているか？
     */
    fun isFull() = favorites.value.list.size >= 10

    /**
     * ルートを並べ替えする
     */
    fun moveItem(from: Int, to: Int) {
        // removeAt runs first, so `to` indexes the shortened list: [A,B,C] with from 0 and to 2
        // gives [B,C,A]. Indices outside the list throw IndexOutOfBoundsException before the state
        // changes.
        val newItems = _favorites.value.list.toMutableList().also { list ->
            list.add(to, list.removeAt(from))
        }

        _favorites.value = _favorites.value.copy(list = newItems)
        routeSearchFavoriteRepository.save(favorites.value)
    }

    /**
     * お気に入りからアイテムの削除を行う
     */
    fun removeItems(items: Set<RouteSearchFavorite.FavoriteRouteItem>) {
        _favorites.value = _favorites.value.remove(items)
        routeSearchFavoriteRepository.save(_favorites.value)

        sharedPreferences?.trackAlertOpened()
    }

    /**
     * お気に入りのSerializeData部分の更新を行う
     */
    fun updateSerializeData(currentSerializeData: String, newSerializeData: String) {
        // Every matching entry is rewritten, not only the first. Setting by index keeps the size,
        // so writing while iterating is allowed. With no match, the list is saved unchanged.
        val newItems = _favorites.value.list.toMutableList().also { list ->
            list.forEachIndexed { index, item ->
                if (item.serializeData == currentSerializeData) {
                    list[index] = item.copy(serializeData = newSerializeData)
                }
            }
        }
        _favorites.value = _favorites.value.copy(newItems)
        routeSearchFavoriteRepository.save(favorites.value)
    }

    /**
     * お気に入りのLineItemsの更新を行う
     */
    fun updateLineItems(currentSerializeData: String, route: Route) {
        // Only entries with matching serializeData and empty lineItems get sections from the given
        // route; entries that already have sections keep them.
        val newItems = _favorites.value.list.toMutableList().also { list ->
            list.forEachIndexed { index, i ->
                if (i.serializeData == currentSerializeData && i.lineItems.isEmpty()) {
                    list[index] = i.copy(lineItems = toLineItems(route.lines))
                }
            }
        }
        _favorites.value = _favorites.value.copy(newItems)
        routeSearchFavoriteRepository.save(favorites.value)
    }

}
