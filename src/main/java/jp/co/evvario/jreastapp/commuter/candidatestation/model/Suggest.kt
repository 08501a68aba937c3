/*
 * Groups suggestion results into three lists: route points, POI items and address items, each of
 * the latter holding an id and display text.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class Suggest(
    val routePoints: List<RoutePoint>,
    val pois: List<SuggestItem>,
    val addresses: List<SuggestItem>
) {
    data class SuggestItem(
        val sid: String,
        val text: String
    )

    /**
     * True only when all three lists are empty; one non-empty list makes it false.
     */
    val isEmpty: Boolean
        get() {
            return routePoints.isEmpty() && pois.isEmpty() && addresses.isEmpty()
        }
}
