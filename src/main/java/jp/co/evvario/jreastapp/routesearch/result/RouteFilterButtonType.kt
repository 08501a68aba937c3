/*
 * Defines the filter buttons on the route result screen. Each entry holds a header text key for
 * its title and maps to the analytics target that is logged when that button is tapped.
 */
package jp.co.evvario.jreastapp.routesearch.result

import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider.AnalyticsTappedTarget
import app.common.HeaderTextKeys

enum class RouteFilterButtonType(val titleResId: Int) {
    ALL(HeaderTextKeys.routeFilterAll),
    TIME(HeaderTextKeys.routeFilterTime),
    TRANSFER(HeaderTextKeys.routeFilterTransfer),
    PRICE(HeaderTextKeys.routeFilterPrice);

    /**
     * This when is an expression over every entry, so a new entry will not compile until it gets a
     * target here.
     */
    fun toAnalyticsTappedTarget() = when (this) {
        ALL -> AnalyticsTappedTarget.TAPPED_ROUTE_SEARCH_ALL
        TIME -> AnalyticsTappedTarget.TAPPED_ROUTE_SEARCH_EARLY
        TRANSFER -> AnalyticsTappedTarget.TAPPED_ROUTE_SEARCH_EASY
        PRICE -> AnalyticsTappedTarget.TAPPED_ROUTE_SEARCH_LOWPRICE
    }
}
