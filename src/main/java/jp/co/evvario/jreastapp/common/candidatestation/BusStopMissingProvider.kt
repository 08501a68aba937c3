/*
 * With enableIterant on, adds an error row for the tab when no bus stops were found but route
 * points were. With it off, or in any other case, it adds nothing.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.Suggest

internal class BusStopMissingProvider(private val enableIterant: Boolean) :
    SearchRoutePointProcessor {
    override fun process(suggest: Suggest, type: RoutePointSearchType): List<CandidateRow> {
        return when {
            !enableIterant -> {
                emptyList()
            }
            suggest.busStops.isEmpty() && !suggest.routePoints.isEmpty() -> {
                listOf(
                    SearchRoutePointErrorMessageRow(
                        tabType = type
                    )
                )
            }
            else -> emptyList()
        }
    }
}
