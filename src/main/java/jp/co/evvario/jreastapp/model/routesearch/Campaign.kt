/*
 * Turns a raw campaign item into a display model by choosing its URL, decoding its Base64 image
 * and mapping the opener and size codes to enums, with fallbacks for unknown codes. The factory
 * returns null when no usable URL exists, and a failed image decode leaves the image null.
 * Equality and hashing are written by hand because a ByteArray would otherwise compare by
 * reference.
 */
package jp.co.evvario.jreastapp.model.routesearch

import android.util.Base64

data class Campaign(
    val campaignId: Int,
    val stationId: Int?,
    val lineCode: Int?,
    val image: ByteArray?,
    val title: String?,
    val text: String,
    val titleColor: String?,
    val textColor: String,
    val bgColor: String,
    val url: String,
    val openerType: CampaignOpenerType,
    val size: CampaignViewSize
) {
    // The image is compared by content; size does not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Campaign

        if (campaignId != other.campaignId) return false
        if (stationId != other.stationId) return false
        if (lineCode != other.lineCode) return false
        // contentEquals accepts nullable arrays, so two campaigns that both lack an image compare
        // equal.
        if (!image.contentEquals(other.image)) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (titleColor != other.titleColor) return false
        if (textColor != other.textColor) return false
        if (bgColor != other.bgColor) return false
        if (url != other.url) return false
        return openerType == other.openerType
    }

    override fun hashCode(): Int {
        var result = campaignId
        result = 31 * result + (stationId ?: 0)
        result = 31 * result + (lineCode ?: 0)
        // contentHashCode keeps the hash consistent with the content-based equals, and a null
        // image hashes to 0.
        result = 31 * result + image.contentHashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        result = 31 * result + textColor.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + openerType.hashCode()
        return result
    }

    enum class CampaignViewTime(val value: String) {
        DAY("day"),
        ONCE("once"),
        ALWAYS("always")
    }

    enum class CampaignOpenerType(val id: String) {
        WEBVIEW("webview"),
        BROWSER("browser");

        companion object {
            fun findOpenType(id: String): CampaignOpenerType {
                // Any code other than "webview" or "browser" falls back to BROWSER, for example
                // "popup" gives BROWSER.
                return values().firstOrNull { it.id == id } ?: BROWSER
            }
        }
    }

    enum class CampaignViewSize(val id: String) {
        SMALL("s"),
        MIDDLE("m"),
        LARGE("l");

        companion object {
            fun findViewSize(id: String): CampaignViewSize {
                // Unknown size codes fall back to SMALL, for example "xl" gives SMALL.
                return values().firstOrNull { it.id == id } ?: SMALL
            }
        }
    }

    companion object {
        private fun createByteArray(imageStr: String): ByteArray? {
            return try {
                // Drops everything up to the first comma, such as a data-URI prefix like
                // "data:image/png;base64,". With no comma, indexOf gives -1, so the start is 0 and
                // the whole string is decoded.
                val str = imageStr.substring(imageStr.indexOf(",", 0, false) + 1)
                return Base64.decode(str, Base64.DEFAULT)
            } catch (e: Throwable) {
                // A malformed Base64 payload ends up here, so the campaign is still created, just
                // without an image.
                null
            }
        }

        fun create(item: CampaignSourceItem): Campaign? {
            // The Android URL wins over the common URL, and if both are null the empty string is
            // blank, so no campaign is built.
            val url: String = item.androidURL ?: item.commonURL ?: ""
            if (url.isBlank()) {
                return null
            } //なぜかurlが空の場合もあるので
            return Campaign(
                item.campaignId,
                item.stationId,
                item.lineCode,
                createByteArray(item.image),
                item.title,
                item.text,
                item.titleColor,
                item.textColor,
                item.bgColor,
                url,
                CampaignOpenerType.findOpenType(item.target),
                CampaignViewSize.findViewSize(item.size)
            )
        }
    }
}
