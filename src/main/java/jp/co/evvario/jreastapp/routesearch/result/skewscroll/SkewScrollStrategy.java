/*
 * Base for skew scroll layouts. It keeps a skew factor fixed at construction, and subclasses turn
 * the route list into a per-position offset and an overall spacing, given the largest offset.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll;

import java.util.List;
import jp.co.evvario.jreastapp.model.routesearch.Route;

public abstract class SkewScrollStrategy {
    private final float skewFactor;

    public SkewScrollStrategy(float skewFactor) {
        this.skewFactor = skewFactor;
    }

    public final float getSkewFactor() {
        return skewFactor;
    }

    public abstract float computeOffset(int adapterPosition, List<Route> items);

    public abstract float computeSpacing(List<Route> items, float maxItemOffset);
}
