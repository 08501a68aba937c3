/*
 * Pairs a route point with the integer route position it was selected for.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class SelectedRoutePoint(internal val routePoint: RoutePoint, val routePosition: Int)
