/*
 * Converts color strings to Long values, giving null for any string not exactly six characters
 * long or whose conversion throws; both public methods share this path.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.common.extension.toColorLong

class ColorLabelParser() {
    fun parseColors(localLabelColor: List<String>): List<Long?> {
        return localLabelColor.map { color -> parseColorIfValid(color) }
    }

    fun parseColor(colorString: String): Long? {
        return parseColorIfValid(colorString)
    }

    // 6文字の文字列のみ変換し、それ以外は null を返す
    private fun parseColorIfValid(color: String): Long? {
        return if (isValidColorLength(color)) parseColorSafely(color) else null
    }

    private fun parseColorSafely(color: String): Long? {
        // Failures are logged at debug level and become null, so one bad list entry leaves a null
        // at its index instead of aborting the map.
        return runCatching { color.toColorLong() }
            .onFailure { e -> timber.log.Timber.tag("tryOptional").d(e.localizedMessage) }
            .getOrNull()
    }

    private fun isValidColorLength(color: String): Boolean {
        return color.length == 6
    }
}
