/*
 * Draws the tile for the stretch between two stations. A full-width Box stacks up to three layers
 * in order: an optional branch-lines view, the vertical line, and an optional message banner.
 * Later layers draw over earlier ones. The Box aligns its content to the end edge, while the
 * banner centers itself across the full width. TileState sets the minimum tile height and is
 * passed on to the branch lines. Taps on transition line buttons reach the caller through the
 * String callback.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import colors.ColorResources
import app.common.DrawableResources
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.model.operationstatus.BetweenStationsItem
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.BranchLinesView as branchLinesView

@Composable
fun BetweenStationsTile(
    betweenStationsItem: BetweenStationsItem,
    tileState: TrainTileLayout.TileState,
    tappedTransitionLineButton: (String) -> Unit
) {
    // heightIn sets the minimum first, then IntrinsicSize.Max grows the box to its tallest child.
    // With tileState.height 80 and a tallest child of 100 the tile is 100, and with a 50 child it
    // stays at 80.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = tileState.height.dp)
            .height(IntrinsicSize.Max)
            .background(colorResource(ColorResources.tileBackground))
            .testTag("BetweenTile"),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Branch Lines
        betweenStationsItem.branchLines?.also {
            // branchLinesView is BranchLinesView under an import alias. It is only drawn when
            // branchLines is non-null, and it gets the tap callback and tile state unchanged.
            branchLinesView(
                it,
                tappedTransitionLineButton,
                tileState
            )
        }

        // Vertical Line
        VerticalLineView(verticalLineItem = betweenStationsItem.verticalLineItem)

        // Tile Message
        betweenStationsItem.tileMessage?.let { TileMessageView(it) }
    }
}

/**
 * Draws a rounded banner centered in the tile. It has a tinted icon and the message in bold, cut
 * to three lines with an ellipsis.
 */
@Composable
private fun TileMessageView(message: String) {
    // A fresh ComposeFont is made on every recomposition, and InitFont runs on it before
    // boldFontFamily is read below.
    val font = ComposeFont()
    font.InitFont()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TileMessage"),
        contentAlignment = Alignment.Center
    ) {
        // The banner is a fixed 63.dp tall, inset 25.dp from each side. Three 13-unit lines of
        // text take 39, which fits inside that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp)
                .height(63.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(color = colorResource(id = ColorResources.tileMessageBackground)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has an empty content description and is tinted with the same foreground
            // color as the text.
            Icon(
                painter = painterResource(id = DrawableResources.tileMessageIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 15.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .size(30.dp),
                tint = colorResource(id = ColorResources.tileMessageForeground)
            )
            // Padding of 10 at the start and 15 at the end keeps the text off the icon and off the
            // banner's rounded end. Text beyond three lines ends in an ellipsis.
            Text(
                text = message,
                modifier = Modifier.padding(start = 10.dp, end = 15.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = TextStyle(
                    fontFamily = font.boldFontFamily,
                    color = colorResource(id = ColorResources.tileMessageForeground),
                    fontSize = 10.dp.dpToSp(),
                    lineHeight = 13.dp.dpToSp()
                )
            )
        }
    }
}
