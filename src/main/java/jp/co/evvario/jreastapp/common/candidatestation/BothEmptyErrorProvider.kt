/*
 * Emits a single error row when both route points and bus stops are empty. This happens on the ALL
 * tab only, unless allowAll is set; in every other case it adds nothing.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import jp.co.evvario.jreastapp.model.routesearch.Suggest

internal class BothEmptyErrorProvider(private val allowAll: Boolean) : SearchRoutePointProcessor {

    override fun process(suggest: Suggest, type: RoutePointSearchType): List<CandidateRow> {
        return if (suggest.routePoints.isEmpty() && suggest.busStops.isEmpty() &&
            (allowAll || type == RoutePointSearchType.ALL)
        ) {
            listOf(BothRoutePointErrorMessageRow(tabType = type))
        } else {
            emptyList()
        }
    }
}
