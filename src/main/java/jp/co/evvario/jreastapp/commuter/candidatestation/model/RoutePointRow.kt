/*
 * Wraps a RoutePoint as a list row and picks its icon once, when the row is built.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.RoutePointType

data class RoutePointRow(val routePoint: RoutePoint) : CandidateStationListRow {
    override val rowType: CandidateStationListRowType
        get() = CandidateStationListRowType.ROUTE_POINT

    /**
     * Airport and station types get their own drawables and any other type gets the place
     * drawable; declared in the body, icon stays out of the data class equals and copy.
     */
    val icon: Int = when (routePoint.type) {
        RoutePointType.AIRPORT -> R.drawable.ic_airplane
        RoutePointType.STATION -> R.drawable.station
        else -> R.drawable.place
    }
}
