/*
 * Enumerates two line thicknesses, each carrying a width, a test tag and a lookup string.
 */
package jp.co.evvario.jreastapp.model.operationstatus

enum class Thickness(val widthInt: Int, val testTag: String, val value: String) {
    NORMAL(9, "Normal", "normal"),
    THIN(5, "Thin", "thin");

    companion object {
        /**
         * Matches on value rather than constant name, so "thin" gives THIN, and an unknown string
         * throws IllegalArgumentException.
         */
        fun valueOf(thicknessStr: String): Thickness {
            return values().find { thickness ->
                thickness.value == thicknessStr
            } ?: throw IllegalArgumentException("value Not Found")
        }
    }
}
