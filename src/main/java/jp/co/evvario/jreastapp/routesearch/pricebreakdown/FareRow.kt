/*
 * Totals row of the price breakdown; it always reports the TOTAL row type, so the adapter gives it
 * the fare holder.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownRowType

/**
 * Last row of the price breakdown: the route's total fare (yen, as a number string).
 */
data class FareRow(
    val fare: String
) : PriceBreakdownRow {
    override val rowType: PriceBreakdownRowType = PriceBreakdownRowType.TOTAL
}
