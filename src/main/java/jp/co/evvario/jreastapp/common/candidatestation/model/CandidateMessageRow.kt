/*
 * A list row that shows a text message under the MESSAGE row type; hasMoreMarginTop defaults to
 * false.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

data class CandidateMessageRow(
    val message: String,
    val hasMoreMarginTop: Boolean = false
) : CandidateRoutePointListRow {
  override val rowType: CandidateRoutePointListRowType =
      CandidateRoutePointListRowType.MESSAGE
}
