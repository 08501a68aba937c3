/*
 * Small Compose pieces and extensions for the favourites edit grid. Favourites and section items
 * are both drawn by ViewMoreItemView with the same ViewMoreEditCallbacks and differ only in the
 * view type. A favourite switches to its after-image type while dragged, and a section item also
 * carries its section title. The getInstance extensions hand out the shared compact or default
 * dimensions as ScaleFactorProvider. The font extensions wrap ComposeFont's own loading and font
 * families.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreSectionContent
import resources.ChargeLabelIds

/** The view configuration of the edit grid: a short long-press, so items are picked up quickly. */
typealias ViewMoreEditViewConfiguration = ViewConfigurationWrapper

/** Loads the app's fonts (medium and bold) into this instance. */
@Composable
fun ComposeFont.Load() = InitFont()

/** Font of notes under the grid: the medium family. */
val ComposeFont.noteFontFamily: FontFamily?
    get() = mediumFontFamily

/** The shared compact dimensions. */
fun CompactItemDimensions.Companion.getInstance(): ScaleFactorProvider = provide()

/** The shared default dimensions. */
fun DefaultItemDimensions.Companion.getInstance(): ScaleFactorProvider = provide()

/** A favourite in the edit grid; slightly larger and without its badge while it is dragged. */
@Composable
fun ViewMoreEditItem(
    item: ViewMoreItemContent,
    composeFont: ComposeFont,
    delegateAndDataSource: ViewMoreEditCallbacks,
    isDragging: Boolean
) {
    // Full width with the tile centred at the top, so every grid cell lines up its tile the same
    // way.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // Dragging switches both the type and the scale, 1.1 against 1, so the lifted tile is
        // drawn 10 percent larger.
        ViewMoreItemView(
            composeFont = composeFont,
            delegateAndDataSource = delegateAndDataSource,
            content = item,
            type = if (isDragging) ViewMoreItemViewType.EDIT_FAVORITE_AFTER_IMAGE else ViewMoreItemViewType.EDIT_FAVORITE_FIELD,
            scale = if (isDragging) 1.1f else 1f
        )
    }
}

/** The title of a section in the edit grid. */
@Composable
fun ViewMoreEditSubSectionTitleView(section: ViewMoreSectionContent, composeFont: ComposeFont) {
    // Spans the cell width with 20 dp of side padding; the test tag lets UI tests find every
    // section title.
    Text(
        text = section.title,
        color = colorResource(ChargeLabelIds.textColor),
        fontSize = 14.dp.dpToSp(),
        fontFamily = composeFont.titleFontFamily,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .testTag("ViewMoreEditSectionTitle")
    )
}

/** An item of a section in the edit grid: a tap adds it to (or removes it from) the favourites. */
@Composable
fun ViewMoreEditSectionItem(
    item: ViewMoreItemContent,
    section: ViewMoreSectionContent,
    composeFont: ComposeFont,
    delegateAndDataSource: ViewMoreEditCallbacks
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // sectionName is set only for section items; favourites leave it at the view's default.
        ViewMoreItemView(
            composeFont = composeFont,
            delegateAndDataSource = delegateAndDataSource,
            content = item,
            sectionName = section.title,
            type = ViewMoreItemViewType.EDIT_VIEW_MORE_BUTTON_FIELD
        )
    }
}
