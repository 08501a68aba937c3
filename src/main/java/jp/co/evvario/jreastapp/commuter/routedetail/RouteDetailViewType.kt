/*
 * Route detail view kinds, each with a fixed integer id from 0 to 5.
 */
package jp.co.evvario.jreastapp.commuter.routedetail

@Suppress("unused")
enum class RouteDetailViewType(val id: Int) {
    LINE(0),
    WALKING(1),
    WALKING_TRANSFER(2),
    DIRECT_ARRIVAL(3),
    BOTTOM(4),
    REALTIME_HEADER(5)
}
