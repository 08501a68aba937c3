/*
 * Pairs a nearby RoutePoint with its distance, held as a String rather than a number, under the
 * NEAREST_ROUTER_POINT type.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

data class NearestRoutePointRow(
    val routePoint: RoutePoint,
    val distance: String
) : CandidateRoutePointListRow {
  override val rowType: CandidateRoutePointListRowType =
      CandidateRoutePointListRowType.NEAREST_ROUTER_POINT
}
