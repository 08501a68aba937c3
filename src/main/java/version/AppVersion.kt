/*
 * Orders version names numerically, part by part.
 */
package version

/**
 * An app version name such as "3.5.5", ordered part by part as numbers, so "3.10.0" is above
 * "3.9.9". A missing part counts as 0, and a part that is not a number counts as 0.
 */
data class AppVersion(val name: String?) : Comparable<AppVersion> {

    /**
     * A null name gives [0], "3.x" gives [3, 0], and spaces around parts are ignored.
     */
    private val parts: List<Int> = name.orEmpty().split(".").map { it.trim().toIntOrNull() ?: 0 }

    override fun compareTo(other: AppVersion): Int {
        val size = maxOf(parts.size, other.parts.size)
        // The shorter list is padded with 0, so "3.5" and "3.5.0" compare as 0; otherwise the
        // first differing part decides.
        for (i in 0 until size) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
