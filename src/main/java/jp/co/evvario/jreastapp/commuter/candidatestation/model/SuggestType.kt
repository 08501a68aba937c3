/*
 * Names the three suggestion categories, each with a string value, and picks which of them apply
 * to a given route position.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation.model

import jp.co.evvario.jreastapp.commuter.common.RoutePosition

enum class SuggestType(val value: String) {
    POIS("pois"),
    ADDRESSES("addresses"),
    ROUTE_POINTS("routePoints");

    companion object {
        /**
         * A null position returns all three types. Via slots (e.g. 2 → VIA1) return only
         * ROUTE_POINTS. Any other value, including unmapped ones like 7 that fromValue turns into
         * INFO, returns all three.
         */
        fun listFromPositionValue(position: Int?): List<SuggestType> {
            if (position == null) return listOf(POIS, ADDRESSES, ROUTE_POINTS)
            return when (RoutePosition.fromValue(position)) {
                RoutePosition.DEPARTURE, RoutePosition.ARRIVAL -> listOf(
                    POIS,
                    ADDRESSES,
                    ROUTE_POINTS
                )
                RoutePosition.VIA1, RoutePosition.VIA2 -> listOf(ROUTE_POINTS)
                else -> {
                    listOf(POIS, ADDRESSES, ROUTE_POINTS)
                }
            }
        }
    }
}
