/*
 * Turns POIs followed by addresses into suggestion route points built from each entry's sid and
 * text, one row each. It applies no limit and does the same for every tab.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.Suggest

internal class PoiAndAddressProvider : SearchRoutePointProcessor {
    override fun process(suggest: Suggest, type: RoutePointSearchType): List<CandidateRow> {
        val routePoints = listOf(suggest.pois, suggest.addresses).flatten().map { suggestPoint ->
            RoutePoint.suggestion(suggestPoint.sid, suggestPoint.text)
        }
        return routePoints.map { SearchRoutePointRow(it) }
    }
}
