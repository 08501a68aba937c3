package jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown

/**
 * Enumeration for price breakdown row types.
 */
enum class PriceBreakdownRowType {
    ROUTE_POINT,
    SEGMENT,
    WALKING,
    TOTAL
}
