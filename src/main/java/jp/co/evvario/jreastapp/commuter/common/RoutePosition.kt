/*
 * Maps integer route slot values to named positions and back.
 */
package jp.co.evvario.jreastapp.commuter.common

enum class RoutePosition(val value: Int) {
    DEPARTURE(0),
    ARRIVAL(1),
    VIA1(2),
    VIA2(3),
    INFO(999),
    ;

    companion object RoutePositionCompanion {
        /**
         * Values 0–3 map to their own slots. Every other int, e.g. 5 or -1, falls to INFO.
         */
        fun fromValue(value: Int): RoutePosition {
            return when (value) {
                0 -> DEPARTURE
                1 -> ARRIVAL
                2 -> VIA1
                3 -> VIA2
                else -> INFO
            }
        }
    }
}
