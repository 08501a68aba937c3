/*
 * Adds a bus stop header unless the ALL tab has enableIterant off, or enableIterant is on and both
 * result lists are empty. So the STATION tab with enableIterant off always gets the header.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.Suggest

internal class BusStopHeaderProvider(private val enableIterant: Boolean) :
    SearchRoutePointProcessor {
    override fun process(suggest: Suggest, type: RoutePointSearchType): List<CandidateRow> {
        return when {
            type == RoutePointSearchType.ALL && !enableIterant -> {
                emptyList()
            }
            suggest.routePoints.isEmpty() && suggest.busStops.isEmpty() && enableIterant -> {
                emptyList()
            }
            else -> {
                listOf(SearchRoutePointResultHeaderRow(SearchRoutePointResultRowType.BUS_STOP_HEADER))
            }
        }
    }
}
