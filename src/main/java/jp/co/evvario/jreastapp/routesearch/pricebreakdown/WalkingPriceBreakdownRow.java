/*
 * Walking leg row carrying no data beyond its fixed WALKING type.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

import jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownRowType;

public final class WalkingPriceBreakdownRow implements PriceBreakdownRow {
    private final PriceBreakdownRowType rowType = PriceBreakdownRowType.WALKING;

    @Override
    public PriceBreakdownRowType getRowType() {
        return rowType;
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal, since there is no state to compare.
        if (!(other instanceof WalkingPriceBreakdownRow)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the WALKING constant's hash, which keeps hashCode consistent
        // with equals.
        return getRowType().hashCode();
    }
}
