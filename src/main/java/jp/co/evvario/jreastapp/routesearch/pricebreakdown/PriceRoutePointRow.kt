/*
 * Row data for a station name in the price breakdown, with the visibility of its connecting line
 * and an origin flag.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownRowType

data class PriceRoutePointRow(
    val name: String,
    val lineVisibility: Int,
    val isOriginRoutePoint: Boolean = false
) : PriceBreakdownRow {
    override val rowType: PriceBreakdownRowType = PriceBreakdownRowType.ROUTE_POINT
}
