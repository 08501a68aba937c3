/*
 * Describes one view-more entry: linkType defaults to NONE, and tagLabel, webViewAttribute and
 * visibilityCondition default to null.
 */
package jp.co.evvario.jreastapp.model.viewmore

data class ViewMoreItem(
    val id: Int,
    val iconName: String,
    val title: String,
    val args: String,
    val linkType: ViewMoreLinkType = ViewMoreLinkType.NONE,
    val deepLink: String?,
    val tagLabel: TagLabel? = null,
    val webViewAttribute: ViewMoreWebViewAttribute? = null,
    val visibilityCondition: VisibilityCondition? = null
)
