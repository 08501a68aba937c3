/*
 * Zero-result message row; the adapter shows a static layout and does not read its tab type.
 */
package jp.co.evvario.jreastapp.common.candidatestation

/**
 * エラーメッセージ
 */
data class SearchRoutePointErrorMessageRow(val tabType: RoutePointSearchType) : CandidateRow {
    override val rowType: SearchRoutePointResultRowType = SearchRoutePointResultRowType.NO_ROUTE_POINT
}
