package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.commuter.common.LineViewType

class RouteLineViewTypeResolver {

    /**
     * Resolve the view type for a specific transportation line.
     *
     * This method determines the appropriate view style for drawing a transportation line
     * based on its position within the full route.
     *
     * @param route The complete route containing multiple transportation lines
     * @param railwayLine The specific line segment to determine view type for
     * @return [LineViewType] value suitable for rendering this line segment
     */
    fun resolveViewType(route: Route, railwayLine: RailwayLine): LineViewType {
        return when {
            // A single-line route is NO_TRANSFER before the first/last checks, which would
            // otherwise label it TOP.
            route.lines.size == 1 -> LineViewType.NO_TRANSFER
            // Matching uses equals, so a line equal to the first one is TOP even if it appears
            // again later; an empty lines list throws here.
            route.lines.first() == railwayLine -> LineViewType.TOP
            route.lines.last() == railwayLine -> LineViewType.BOTTOM
            else -> LineViewType.MIDDLE
        }
    }
}
