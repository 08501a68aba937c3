/*
 * Plain route-point list row of type ROUTE_POINT; data-class equality and hashing depend on
 * routePoint only.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class RoutePointRow(
    val routePoint: RoutePoint
) : CandidateRoutePointListRow {
  override val rowType: CandidateRoutePointListRowType =
      CandidateRoutePointListRowType.ROUTE_POINT
}
