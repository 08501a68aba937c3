/*
 * Footer row shown under address results; it keeps the tab it belongs to.
 */
package jp.co.evvario.jreastapp.common.candidatestation

/**
 * 住所フッター
 */
data class SearchRoutePointAddressFooterRow(val tabType: RoutePointSearchType) : CandidateRow {
    override val rowType: SearchRoutePointResultRowType = SearchRoutePointResultRowType.ADDRESS_FOOTER
}
