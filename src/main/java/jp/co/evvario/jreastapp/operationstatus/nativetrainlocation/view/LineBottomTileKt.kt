/*
 * Draws the bottom strip of one line tile: a full-width box in the line background color, whose
 * height comes from the tile state. It wraps the vertical line view and, when the item has them,
 * the direct transition-line buttons.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.model.operationstatus.LineBottomItem
import resources.ColorResources

@Composable
fun LineBottomTile(
    lineBottomItem: LineBottomItem,
    textAlign: TextAlign,
    tileState: TrainTileLayout.TileState,
    tappedTransitionLineButton: (String) -> Unit,
) {
    // The height follows tileState, so a height of 40 gives a 40 dp strip. The testTag gives UI
    // tests a fixed handle on this tile.
    Box(
        modifier = Modifier.fillMaxWidth().height(tileState.height.dp)
            .background(
                color = colorResource(id = ColorResources.trainTileLineBackground),
            )
            .testTag("LineBottomTile"),
        contentAlignment = Alignment.CenterEnd,
    ) {
        VerticalLineView(lineBottomItem.verticalLineItem) {
            // When transitionLines is null, only the vertical line is shown. Otherwise the buttons
            // sit at bottom center and pass taps out through tappedTransitionLineButton with a
            // String argument.
            lineBottomItem.transitionLines?.let { transitionLines ->
                DirectLinesView(
                    textAlign,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    transitionLines,
                    tappedTransitionLineButton,
                    tileState,
                )
            }
        }
    }
}
