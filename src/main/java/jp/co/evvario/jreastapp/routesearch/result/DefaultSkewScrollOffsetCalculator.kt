package jp.co.evvario.jreastapp.routesearch.result

import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.RouteDurationCalculator
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollStrategy

class DefaultSkewScrollOffsetCalculator(
    skewFactor: Float,
    private val skewScrollRecyclerViewCalculator: RouteDurationCalculator = RouteDurationCalculator()
) : SkewScrollStrategy(skewFactor) {

    override fun computeOffset(position: Int, routes: List<Route>): Float {
        // Baseline position in px, rounded half up: skewFactor 2.0 gives (2.0 * 266 + 0.5).toInt()
        // = 532.
        val originalCurrentTimePx = (skewFactor * BASELINE_OFFSET_FACTOR + 0.5f).toInt()
        val currentScrollPosition = position - originalCurrentTimePx
        val totalDurationInMinutes = skewScrollRecyclerViewCalculator.calculateTotalMinutes(routes)
        // Offset per minute of the whole result span; calculateTotalMinutes never returns 0, so
        // this never divides by zero. Positions left of the baseline give a negative offset.
        return currentScrollPosition / totalDurationInMinutes.toFloat()
    }

    /**
     * `DefaultSkewScrollOffsetCalculator` does not use spacing for its calculations.
     * It always returns 0 as it's not applicable for this strategy.
     *
     * @return Always returns 0.0f
     */
    override fun computeSpacing(routes: List<Route>, scale: Float): Float = 0f

    companion object {
        /** Factor for calculating the original current time position */
        private const val BASELINE_OFFSET_FACTOR = 266
    }
}
