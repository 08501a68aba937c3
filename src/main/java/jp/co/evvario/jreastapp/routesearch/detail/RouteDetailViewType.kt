/*
 * Lists the row kinds of the route detail screen, with a helper that groups the point rows.
 */
package jp.co.evvario.jreastapp.routesearch.detail

enum class RouteDetailViewType {
    REALTIME_HEADER,
    ROUTE_POINT,
    ROUTE_POINT_EXIT,
    ROUTE_POINT_TRANSFER,
    SEGMENT,
    WALKING_SEGMENT,
    TAXI_SEGMENT,
    CYCLE_SEGMENT,
    CHOKUTSU_START_SEGMENT,
    CHOKUTSU_MIDWAY_SEGMENT,
    CHOKUTSU_END_SEGMENT,
    CHOKUTSU_SEPARATOR,
    BOTTOM;

    /**
     * This is true only for the three ROUTE_POINT kinds. For example, ROUTE_POINT_EXIT gives true
     * and SEGMENT gives false.
     */
    val isRoutePoint: Boolean
        get() = routePointTypes().contains(this)


    companion object {
        private fun routePointTypes() = listOf(
            ROUTE_POINT,
            ROUTE_POINT_EXIT,
            ROUTE_POINT_TRANSFER
        )
    }
}
