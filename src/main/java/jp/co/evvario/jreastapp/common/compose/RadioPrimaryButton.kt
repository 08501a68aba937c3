/*
 * Draws a single-line pill of text whose fill and text colours depend on whether the item's id
 * equals selectedId. A tap reports the id and then scrolls the grid to its first item.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.common.ColorIds
import kotlinx.coroutines.launch

/**
 * One category button of a radio-style row: the button of [selectedId] is filled. A tap selects
 * the category through [tapAction] and scrolls the grid back to its top.
 */
@Composable
fun radioPrimaryButton(
    composeFont: ComposeFont,
    item: EkiConCategory,
    tapAction: (Int) -> Unit,
    selectedId: Int,
    gridState: LazyGridState,
) {
    val scope = rememberCoroutineScope()
    // With selectedId 3, only the item whose id is 3 takes the selected fill and text colours.
    val selected = item.id == selectedId
    val shape = RoundedCornerShape(18.dp)
    val background = if (selected) ColorIds.radio_primary_selected else ColorIds.radio_primary_normal
    val textColor = if (selected) ColorIds.radio_primary_text_selected else ColorIds.radio_primary_text_normal
    // Modifier order sets the layout. The outer padding of 4 by 10 dp stays outside the pill. The
    // background, border and tap area cover the pill, and the inner padding of 14 by 8 dp insets
    // the text.
    Text(
        text = item.name,
        color = colorResource(textColor),
        fontSize = dpToSp(dp = 13.dp),
        fontFamily = composeFont.buttonFontFamily,
        maxLines = 1,
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 10.dp)
            .background(colorResource(background), shape)
            .border(1.dp, colorResource(ColorIds.radio_primary_selected), shape)
            .clickable {
                tapAction(item.id)
                // The scroll runs in the composition's scope and is cancelled if the button leaves
                // the composition.
                scope.launch { gridState.scrollToItem(0) }
            }
            .padding(horizontal = 14.dp, vertical = 8.dp),
    )
}
