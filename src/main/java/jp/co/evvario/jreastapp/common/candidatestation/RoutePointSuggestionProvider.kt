/*
 * Maps route points to result rows for every tab, keeping only the first dispLimit entries when a
 * limit is given.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.Suggest

internal class RoutePointSuggestionProvider(private val dispLimit: Int?) : SearchRoutePointProcessor {
    override fun process(suggest: Suggest, type: RoutePointSearchType): List<CandidateRow> {
        val routePoints = dispLimit?.let { suggest.routePoints.take(it) } ?: suggest.routePoints
        return routePoints.map { SearchRoutePointRow(it) }
    }
}
