/*
 * Callback taking one price breakdown row per call.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

public interface PriceBreakdownRowVisitor {
    void visit(PriceBreakdownRow row);
}
