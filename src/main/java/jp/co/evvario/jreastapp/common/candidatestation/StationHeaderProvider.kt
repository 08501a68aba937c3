/*
 * Adds a bus setting row only on the STATION tab when enableIterant is off; otherwise it adds
 * nothing, whatever the results.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.Suggest

internal class StationHeaderProvider(private val enableIterant: Boolean,) : SearchRoutePointProcessor {
    override fun process(suggest: Suggest, type: RoutePointSearchType): List<CandidateRow> {
        return if (type == RoutePointSearchType.STATION && !enableIterant) {
            listOf(SearchRoutePointBusSettingRow(tapType = type))
        } else {
            emptyList()
        }
    }
}
