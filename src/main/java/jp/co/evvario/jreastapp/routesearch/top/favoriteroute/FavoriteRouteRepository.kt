/*
 * Reads and writes the whole favourite list as one object in encrypted local JSON storage under a
 * fixed key.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite

/**
 * お気に入りルートのリポジトリ
 */
class FavoriteRouteRepository(
    private val jsonUtil: EncryptedLocalJsonUtil
) {
    private val targetObject = EncryptedLocalJsonUtil.TargetObjectJson.ROUTE_SEARCH_FAVORITE

    fun load() : RouteSearchFavorite {
        // A missing or differently typed stored object yields RouteSearchFavorite.default().
        return jsonUtil.loadObject(targetObject) as? RouteSearchFavorite ?: RouteSearchFavorite.default()
    }

    fun save(list: RouteSearchFavorite) {
        jsonUtil.saveObject(targetObject, list)
    }
}
