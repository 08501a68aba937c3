/*
 * Converts view-more section definitions into display content, dropping items whose visibility
 * condition fails and resolving each item's icon path, favorite flag and optional tag label.
 * Sections keep their id, name and item order, and a section stays even when all its items are
 * hidden.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.content.Context
import jp.co.evvario.jreastapp.common.extension.toColor
import jp.co.evvario.jreastapp.model.viewmore.TagLabelContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreSection
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreSectionContent
import java.io.File
import java.util.UUID

class ViewMoreItemMapper(
    context: Context,
    private val visibilityConditionsChecker: VisibilityConditionsChecker,
    private val tagLabelVisibilityConditionsChecker: TagLabelVisibilityFilter
) {
    /**
     * File joins the child path to the app's private files directory and drops the trailing
     * separator, so icon paths become filesDir/data/androidViewMore/iconName.
     */
    private val iconBasePath: String =
        File(context.filesDir, "/data/androidViewMore/").path

    fun toSectionContents(
        viewMoreSections: List<ViewMoreSection>,
        favoriteItemIds: List<Int>
    ): List<ViewMoreSectionContent> =
        viewMoreSections.map { section ->
            ViewMoreSectionContent(
                id = section.sectionId,
                title = section.sectionName,
                items = section.contents.mapNotNull { item ->
                    val isVisible = item.visibilityCondition?.let {
                        // An item without a visibility condition is always shown.
                        visibilityConditionsChecker.isVisible(it)
                    } ?: true
                    if (isVisible) {
                        // A new random uuid is made on every conversion, so the same item gets a
                        // different uuid each time; favorites match on id, not uuid.
                        ViewMoreItemContent(
                            uuid = UUID.randomUUID(),
                            id = item.id,
                            localIconUrl = "$iconBasePath/${item.iconName}",
                            title = item.title,
                            args = item.args,
                            linkType = item.linkType,
                            deepLink = item.deepLink,
                            webViewAttribute = item.webViewAttribute,
                            isFavorite = item.id in favoriteItemIds,
                            tagLabel = item.tagLabel?.let {
                                // A tag label with no condition is shown. A label whose condition
                                // fails becomes null, so the item stays visible without its label.
                                if (it.visibilityCondition == null ||
                                    tagLabelVisibilityConditionsChecker.isVisible(
                                        it.visibilityCondition
                                    )
                                ) {
                                    TagLabelContent(
                                        text = it.text,
                                        textColor = it.textColor.toColor(),
                                        labelColor = it.labelColor.toColor()
                                    )
                                } else {
                                    null
                                }
                            }
                        )
                    } else {
                        null
                    }
                }
            )
        }
}
