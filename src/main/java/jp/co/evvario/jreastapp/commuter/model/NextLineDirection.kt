/*
 * Holds a direction's optional name and a string-to-string map of means, and is Serializable so it
 * can be passed as a whole. The nested Mean enum ties each key string to a drawable icon, and
 * Mean.from finds the constant for a string.
 */
package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable
import jp.co.evvario.R

data class NextLineDirection(
    val name: String?,
    val means: Map<String, String>
) : Serializable {
    enum class Mean(val string: String, val iconResId: Int) {
        STAIRS("stairs", R.drawable.ic_stairs),
        ESCALATOR("escalator", R.drawable.ic_escalator),
        ELEVATOR("elevator", R.drawable.ic_elevator),
        TICKET_GATE("ticketGate", R.drawable.ic_ticketgate),
        SLOPE("slope", R.drawable.ic_slope),
        PLATFORM("platform", R.drawable.ic_platform),
        PASSAGE("passage", R.drawable.ic_passage);

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Stairs" or "ticket_gate" returns null
             * rather than a constant, and callers must handle that null.
             */
            fun from(string: String): Mean? =
                when (string) {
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
