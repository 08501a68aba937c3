/*
 * Common supertype of the breakdown list's rows; rowType tells which kind of row an instance is.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownRowType

/**
 * 運賃内訳リストの1行
 */
interface PriceBreakdownRow {
    val rowType: PriceBreakdownRowType
}
