/*
 * Builds request headers: toHeaderMap returns a one-entry map holding userId under User-Id.
 */
package jp.co.evvario.jreastapp.common.webview

data class CommonRequestHeaderParameter(
    val userId: String = "000000",
) {
    fun toHeaderMap(): Map<String, String> {
        return mapOf<String, String>().plus("User-Id" to userId)
    }
}
