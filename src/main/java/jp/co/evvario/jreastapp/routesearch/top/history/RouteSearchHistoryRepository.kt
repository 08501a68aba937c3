/*
 * Reads and writes the route search history in encrypted local JSON storage under one fixed
 * target.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchHistory

class RouteSearchHistoryRepository(
    private val jsonUtil: EncryptedLocalJsonUtil
) {

    private val targetObject = EncryptedLocalJsonUtil.TargetObjectJson.ROUTE_SEARCH_HISTORY

    fun load(): RouteSearchHistory =
        jsonUtil.loadObject(targetObject) as RouteSearchHistory?
            ?: RouteSearchHistory.default()

    fun save(history: RouteSearchHistory) {
        jsonUtil.saveObject(targetObject, history)
    }
}
