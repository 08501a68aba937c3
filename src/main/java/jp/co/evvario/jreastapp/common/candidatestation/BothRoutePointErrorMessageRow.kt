/*
 * Row reporting that neither route points nor bus stops were found for a tab.
 */
package jp.co.evvario.jreastapp.common.candidatestation

internal data class BothRoutePointErrorMessageRow(
    val tabType: RoutePointSearchType
) : CandidateRow {
    override val rowType: SearchRoutePointResultRowType = SearchRoutePointResultRowType.BOTH_NO_ROUTE_POINT
}
