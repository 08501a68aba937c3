/*
 * Wraps one RoutePoint as a history row; equality compares only routePoint, because rowType sits
 * outside the constructor.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class HistoryRoutePointRow(
    val routePoint: RoutePoint
) : CandidateRoutePointListRow {
  override val rowType: CandidateRoutePointListRowType =
      CandidateRoutePointListRowType.HISTORY_ROUTE_POINT
}
