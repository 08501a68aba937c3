/*
 * Holds a direction's optional name and a string-to-string map of route means; the nested Mean
 * enum turns a means key into a constant, and from returns null for any string not listed.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

data class NextLineDirection(
    val name: String?,
    val means: Map<String, String>
) : Serializable {
    enum class Mean(val string: String) {
        STAIRS("stairs"),
        ESCALATOR("escalator"),
        ELEVATOR("elevator"),
        TICKET_GATE("ticketGate"),
        SLOPE("slope"),
        PLATFORM("platform"),
        PASSAGE("passage"),
        ;

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Stairs" or "ticket_gate" give null, not a
             * constant.
             */
            fun from(string: String): Mean? {
                return when (string) {
                    STAIRS.string -> STAIRS
                    ESCALATOR.string -> ESCALATOR
                    ELEVATOR.string -> ELEVATOR
                    TICKET_GATE.string -> TICKET_GATE
                    SLOPE.string -> SLOPE
                    PLATFORM.string -> PLATFORM
                    PASSAGE.string -> PASSAGE
                    else -> null
                }
            }
        }
    }
}
