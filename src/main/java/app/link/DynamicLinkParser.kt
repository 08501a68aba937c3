/*
 * Classifies an incoming link URL by its host and reads line and station IDs from its query. Both
 * public methods go through parseUri, which uses the inner URL from the "link" parameter when one
 * is set, so wrapped and bare links are read the same way.
 */
package app.link

import android.net.Uri
import jp.co.evvario.jreastapp.model.operationstatus.DynamicLinkParameter
import jp.co.evvario.jreastapp.model.operationstatus.DynamicLinkType

object DynamicLinkParser {
    // Unwraps the target URL carried in the "link" query parameter, if present.
    private fun parseUri(url: String): Uri? {
        val untrackedUri = Uri.parse(url) ?: return null
        val dynamicLinkUrl = untrackedUri.getQueryParameter("link")
        return if (dynamicLinkUrl.isNullOrEmpty()) untrackedUri else Uri.parse(dynamicLinkUrl)
    }

    fun getDynamicLinkType(url: String): DynamicLinkType {
        // An unparsable URL or a host other than the two listed gives NONE.
        return when (parseUri(url)?.host) {
            "applink.example" -> DynamicLinkType.NATIVE
            "railway-map.example" -> DynamicLinkType.BROWSER
            else -> DynamicLinkType.NONE
        }
    }

    /**
     * Returns null when no Uri is parsed or sub_line_id is absent; station_id may be null.
     */
    fun getDynamicLinkParameter(url: String) = parseUri(url)?.let {
        DynamicLinkParameter(
            it.getQueryParameter("sub_line_id") ?: return null,
            it.getQueryParameter("station_id"),
            null
        )
    }
}
