/*
 * Header row for the history route-point section, typed HISTORY_ROUTE_POINTS_HEADER; isEmpty takes
 * part in data-class equality.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

data class HistoryRoutePointHeaderRow(
    val isEmpty: Boolean
) : CandidateRoutePointListRow {
  override val rowType: CandidateRoutePointListRowType =
      CandidateRoutePointListRowType.HISTORY_ROUTE_POINTS_HEADER
}
