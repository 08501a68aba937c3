/*
 * Wraps one route point as a list row and derives its row type from the point's type.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.RoutePointType

/**
 * 通常のルートポイントRow
 * ルートポイントの種別から行種別を決める
 */
data class SearchRoutePointRow(val routePoint: RoutePoint) : CandidateRow {
    /**
     * Airports share the station row type; any type other than station, airport or bus stop
     * becomes ADDRESS.
     */
    override val rowType: SearchRoutePointResultRowType = when (routePoint.type) {
        RoutePointType.STATION,
        RoutePointType.AIRPORT -> SearchRoutePointResultRowType.STATION
        RoutePointType.BUS_STOP -> SearchRoutePointResultRowType.BUS_STOP
        else -> SearchRoutePointResultRowType.ADDRESS
    }
}
