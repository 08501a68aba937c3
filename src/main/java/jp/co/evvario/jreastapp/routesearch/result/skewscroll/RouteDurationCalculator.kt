/*
 * Finds the minutes from the earliest first-line departure to the latest last-line arrival across
 * the routes, skipping missing times. An empty list or a zero span gives 1, so callers can divide
 * by the result.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import jp.co.evvario.jreastapp.model.routesearch.Route

class RouteDurationCalculator {
    fun calculateTotalMinutes(routes: List<Route>): Int {
        if (routes.isEmpty()) return 1

        val startTimeInMillis = routes
            .mapNotNull { it.lines.firstOrNull()?.from?.realDateTime()?.timeInMillis }
            .minOrNull()

        val endTimeInMillis = routes
            .mapNotNull { it.lines.lastOrNull()?.to?.realDateTime()?.timeInMillis }
            .maxOrNull()

        val totalDurationInMinutes = if (startTimeInMillis != null && endTimeInMillis != null) {
            ((endTimeInMillis - startTimeInMillis) / 1000 / 60).toInt()
        } else 0

        // Avoid division by zero
        return totalDurationInMinutes.takeIf { it != 0 } ?: 1
    }
}
