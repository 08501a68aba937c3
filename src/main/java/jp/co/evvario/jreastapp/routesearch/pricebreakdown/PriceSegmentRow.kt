/*
 * Row data for one train line in the price breakdown, carrying its fare text (null when the line
 * has no fare) and its selected charge.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownRowType

import jp.co.evvario.jreastapp.model.routesearch.Charge
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine

data class PriceSegmentRow(
    val line: RailwayLine,
    val fare: String?,
    val selectedCharge: Charge?
) : PriceBreakdownRow {
    override val rowType: PriceBreakdownRowType = PriceBreakdownRowType.SEGMENT
}
