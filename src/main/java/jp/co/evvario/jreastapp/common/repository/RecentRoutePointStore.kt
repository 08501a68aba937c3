/*
 * Keeps an in-memory list of recent route points for one of two stored histories, newest first and
 * capped at 20 entries. selectSource loads either the station-info list or the route-search list.
 * Every add or remove immediately writes the whole list back to the currently selected target.
 */
package jp.co.evvario.jreastapp.common.repository

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.commuter.common.RoutePosition
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

class RecentRoutePointStore(
    private val localJsonUtil: EncryptedLocalJsonUtil
) {
    private val stationInfoTarget = EncryptedLocalJsonUtil.TargetListJson.STATION_INFO_CANDIDATE_ROUTE_POINTS
    private val routeSearchTarget = EncryptedLocalJsonUtil.TargetListJson.ROUTE_SEARCH_CANDIDATE_ROUTE_POINTS

    private var routePoints: MutableList<RoutePoint> = mutableListOf()
    /**
     * Until selectSource runs, routePoints is empty and writes go to the route-search history.
     */
    private var currentTarget: EncryptedLocalJsonUtil.TargetListJson = routeSearchTarget

    /**
     * Returns the current list object itself without copying; since add and remove replace
     * routePoints, a reference taken earlier keeps the old list.
     */
    val points: List<RoutePoint>
        get() = routePoints

    private fun persist() {
        localJsonUtil.saveList(currentTarget, routePoints)
    }

    fun addRoutePoint(routePoint: RoutePoint) {
        // Dropping any entry with the same code first means a repeated point moves to the front
        // instead of appearing twice.
        routePoints = routePoints.filterNot { it.code == routePoint.code }.toMutableList()

        // With 20 entries and no match, index 19 (the oldest) is dropped, leaving 19 before the
        // insert. If a match was already removed, the size is 19 and nothing more is dropped.
        if (routePoints.size == MAX_SIZE) {
            routePoints.removeAt(19)
        }

        routePoints.add(0, routePoint.historyCopy())
        persist()
    }

    fun removeRoutePoint(code: String) {
        routePoints = routePoints.filterNot { it.code == code }.toMutableList()
        persist()
    }

    // 使用する履歴セットを選択するメソッド
    fun selectSource(viewId: Int) {
        // Any viewId other than RoutePosition.INFO.value selects the route-search history.
        if (viewId == RoutePosition.INFO.value) {
            // 駅詳細画面の履歴を使う場合
            routePoints = localJsonUtil.loadList<RoutePoint>(stationInfoTarget).toMutableList()
            currentTarget = stationInfoTarget
        } else {
            // 駅詳細以外の画面の履歴を使う場合
            routePoints = localJsonUtil.loadList<RoutePoint>(routeSearchTarget).toMutableList()
            currentTarget = routeSearchTarget
        }
    }

    companion object {
        private const val MAX_SIZE = 20 // 履歴の最大件数
    }
}
