/*
 * Holds the display, link and favorite data for one item, along with an optional tag label, web
 * view attributes and an editable icon resource. Each instance gets a random uuid, but equals and
 * hashCode leave that uuid out, so item comparison looks only at content.
 */
package jp.co.evvario.jreastapp.model.viewmore

import java.util.Objects
import java.util.UUID

data class ViewMoreItemContent(
    val uuid: UUID = UUID.randomUUID(),
    val id: Int,
    val localIconUrl: String,
    val title: String,
    val args: String,
    val linkType: ViewMoreLinkType,
    val deepLink: String?,
    val tagLabel: TagLabelContent? = null,
    val webViewAttribute: ViewMoreWebViewAttribute? = null,
    val isFavorite: Boolean = false,
    val editableIconResId: Int? = null
) {
    // Equality and hashCode ignore uuid.
    override fun equals(other: Any?): Boolean {
        // A null or non-ViewMoreItemContent argument returns false at once, and the safe cast
        // gives the field checks below a typed value.
        val content = other as? ViewMoreItemContent ?: return false
        return id == content.id &&
            localIconUrl == content.localIconUrl &&
            title == content.title &&
            args == content.args &&
            linkType == content.linkType &&
            deepLink == content.deepLink &&
            tagLabel == content.tagLabel &&
            webViewAttribute == content.webViewAttribute &&
            isFavorite == content.isFavorite &&
            editableIconResId == content.editableIconResId
    }

    /**
     * Hashes the same fields that equals compares, so equal items with different uuids still hash
     * alike in sets and maps.
     */
    override fun hashCode(): Int = Objects.hash(
        id, localIconUrl, title, args, linkType, deepLink,
        tagLabel, webViewAttribute, isFavorite, editableIconResId
    )

    companion object {
        // Each call gets a fresh random uuid, yet all results compare equal.
        fun noFavoriteItem() = ViewMoreItemContent(
            id = -1,
            localIconUrl = "",
            title = "",
            args = "",
            linkType = ViewMoreLinkType.NONE,
            deepLink = null
        )
    }
}
