/*
 * Pairs a chosen RoutePoint with an integer routePosition; it is not a list row.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class SelectedRoutePoint(
    val routePoint: RoutePoint,
    val routePosition: Int
)
