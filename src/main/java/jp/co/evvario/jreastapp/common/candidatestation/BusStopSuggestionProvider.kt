/*
 * Turns bus stops into result rows, but only when enableIterant is on. A non-null dispLimit keeps
 * the first that many, so a limit of 3 on 5 stops gives 3 rows.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.Suggest

internal class BusStopSuggestionProvider(
    private val enableIterant: Boolean,
    private val dispLimit: Int?
) : SearchRoutePointProcessor {
    override fun process(suggest: Suggest, type: RoutePointSearchType): List<CandidateRow> {
        if (!enableIterant) return emptyList()

        val routePoints = dispLimit?.let { suggest.busStops.take(it) }
            ?: suggest.busStops
        return routePoints.map { SearchRoutePointRow(it) }
    }
}
