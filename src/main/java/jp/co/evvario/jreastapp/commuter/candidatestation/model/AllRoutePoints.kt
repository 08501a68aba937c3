/*
 * Pairs the station rows and address rows that are shown as two sections of one list.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

data class AllRoutePoints(
    val stations: List<RoutePointRow>,
    val addresses: List<RoutePointRow>
)
