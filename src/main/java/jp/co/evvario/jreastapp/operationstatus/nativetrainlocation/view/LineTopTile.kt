/*
 * Draws the tile at the top of a line: a full-width box that takes its height from the tile state
 * and fills with the tile background colour. The box holds the line's vertical line view. Any
 * transition lines are drawn inside that view by DirectLinesView, which gets the same text
 * alignment, tile state and tap callback, so a tapped transition button's String reaches the
 * caller's handler.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.model.operationstatus.LineTopItem
import resources.ColorResources

@Composable
fun LineTopTile(
    lineTopItem: LineTopItem,
    textAlign: TextAlign,
    tileState: TrainTileLayout.TileState,
    tappedTransitionLineButton: (String) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Centre-end alignment places children that set no alignment of their own at the right
        // edge, vertically centred, and tileState.height sets the tile height in dp.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(tileState.height.dp)
                    .background(colorResource(ColorResources.tileBackground))
                    .testTag("LineTopTile"),
            contentAlignment = Alignment.CenterEnd,
        ) {
            VerticalLineView(
                verticalLineItem = lineTopItem.verticalLineItem,
            ) {
                // A null transitionLines leaves the vertical line view with no overlaid buttons.
                lineTopItem.transitionLines?.let {
                    DirectLinesView(
                        textAlign = textAlign,
                        modifier = Modifier.align(Alignment.TopCenter),
                        transitionLineItems = it,
                        tappedTransitionLineButton = tappedTransitionLineButton,
                        tileState = tileState,
                    )
                }
            }
        }
    }
}
