/*
 * Turns a route's non-walking legs into the numeric station and line ids that the campaign request
 * needs, tagged with screen type 1.
 */
package campaign

import jp.co.evvario.jreastapp.model.routesearch.CampaignRequestData
import jp.co.evvario.jreastapp.model.routesearch.Route

/**
 * Builds the campaign request of the route detail screen from a route: its first departure, last
 * arrival, the stations between and the line codes ridden.
 */
class CampaignRequestMaker {
    fun make(route: Route, targetDate: String?): CampaignRequestData {
        val lines = route.lines.filter { !it.isWalking }
        val from = lines.firstOrNull()?.from?.code?.toIntOrNull()
        val to = lines.lastOrNull()?.to?.code?.toIntOrNull()
        // Each later leg's start counts as a via point. For legs A→B, walk, C→D, the walk is
        // removed, giving from A, to D and via [C]. Codes that are not integers are left out, and
        // an all-walking route gives null ends and an empty via list.
        val via = lines.drop(1).mapNotNull { it.from.code.toIntOrNull() }
        // distinct keeps each code at its first position, so a line ridden twice is listed once.
        val lineCodes = lines.mapNotNull { it.lineCode?.toIntOrNull() }.distinct()
        return CampaignRequestData(
            targetDate = targetDate,
            screenType = SCREEN_TYPE_ROUTE_DETAIL,
            fromStationId = from,
            toStationId = to,
            viaStationIds = via,
            lineCode = lineCodes
        )
    }

    companion object {
        const val SCREEN_TYPE_ROUTE_DETAIL = 1
    }
}
