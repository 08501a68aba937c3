/*
 * Row that asks the adapter for the bus setting view, tagged with a tab type.
 */
package jp.co.evvario.jreastapp.common.candidatestation

data class SearchRoutePointBusSettingRow(val tapType: RoutePointSearchType) : CandidateRow {
    override val rowType: SearchRoutePointResultRowType = SearchRoutePointResultRowType.BUS_SETTING
}
