/*
 * Lays out a list of transition lines as a centered column, spaced by tileState.directLineSpace.
 * Items flagged isButton become tappable buttons, and their taps go to the caller through the
 * callback. All other items are drawn as text in a 22.dp box on the tile background. The given
 * text alignment applies to both kinds.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import colors.ColorResources
import jp.co.evvario.jreastapp.model.operationstatus.TransitionLineItem

@Composable
fun DirectLinesView(
    textAlign: TextAlign,
    modifier: Modifier,
    transitionLineItems: List<TransitionLineItem>,
    tappedTransitionLineButton: (String) -> Unit,
    tileState: TrainTileLayout.TileState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(tileState.directLineSpace.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Items keep their list order, and an empty list gives an empty column.
        transitionLineItems.forEach {
            if (it.isButton) {
                // Buttons here always use the normal, non-wide button height.
                transitionLineButtonView(
                    item = it,
                    textAlign = textAlign,
                    isWideButtonHeight = false,
                    tappedTransitionLineButton = tappedTransitionLineButton
                )
            } else {
                // The caller's modifier is applied both to the Column and to each text box, so any
                // size or padding it carries affects both.
                Box(
                    modifier = modifier
                        .height(22.dp)
                        .background(color = colorResource(id = ColorResources.tileBackground)),
                    contentAlignment = Alignment.Center
                ) {
                    transitionLineText(item = it, textAlign = textAlign)
                }
            }
        }
    }
}
