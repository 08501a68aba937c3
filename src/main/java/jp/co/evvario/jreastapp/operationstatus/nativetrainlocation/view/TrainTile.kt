/*
 * Composes one diagram row. The item's own tile is drawn first, then up to two train icon views
 * are layered over it in the same Box. The left bunch is inset by a fixed distance so it sits just
 * left of the line, while the right bunch uses the item's rightSideEndPadding. Both views receive
 * the current form's whole tile layout. Their tap callbacks add the tile id and the side before
 * calling clickTrainIcon.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.model.operationstatus.BetweenStationsItem
import jp.co.evvario.jreastapp.model.operationstatus.Item
import jp.co.evvario.jreastapp.model.operationstatus.LineBottomItem
import jp.co.evvario.jreastapp.model.operationstatus.LineTopItem
import jp.co.evvario.jreastapp.model.operationstatus.StationItem

/**
 * One row of the diagram: the tile of the item (station, between stations, line top or bottom)
 * and, over it, the bunches of trains on the left (up) and right (down) side of the line. A tap on
 * a bunch reports the tile id and the side.
 */
@Composable
fun TrainTile(
    item: Item,
    animationState: ToggleAnimationState,
    tappedTransitionLineButton: (String) -> Unit,
    clickTrainIcon: (tileId: String, isLeftSide: Boolean) -> Unit
) {
    val tileState = animationState.tileState
    // CenterEnd anchors children to the end edge, which is why the icon views set their position
    // with end padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TrainTile"),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Only the between-stations, line-top and line-bottom tiles get the transition-line
        // callback, and the top and bottom tiles centre their text.
        when (item) {
            is StationItem -> StationTile(item, tileState)
            is BetweenStationsItem -> BetweenStationsTile(item, tileState, tappedTransitionLineButton)
            is LineTopItem -> LineTopTile(item, TextAlign.Center, tileState, tappedTransitionLineButton)
            is LineBottomItem -> LineBottomTile(item, TextAlign.Center, tileState, tappedTransitionLineButton)
        }
        // An icon view is composed only for a non-empty side, and it comes after the tile so it
        // draws over it.
        if (item.leftSideTrains.isNotEmpty()) {
            // matchParentSize makes the view as large as the tile without growing the Box. The end
            // padding of 169.5 + 8 = 177.5dp keeps the left bunch left of the line.
            TrainLocationIconView(
                property = LeftTrainIconProperty(item.leftSideTrains),
                modifier = Modifier
                    .matchParentSize()
                    .padding(end = (LINE_CENTER_END_PADDING + TRAIN_ICON_GAP).dp),
                clickTrainIcon = { clickTrainIcon(item.tileId, true) },
                animationState = animationState.tileLayout
            )
        }
        if (item.rightSideTrains.isNotEmpty()) {
            TrainLocationIconView(
                property = RightTrainIconProperty(item.rightSideTrains),
                modifier = Modifier
                    .matchParentSize()
                    .padding(end = item.rightSideEndPadding.dp),
                clickTrainIcon = { clickTrainIcon(item.tileId, false) },
                animationState = animationState.tileLayout
            )
        }
    }
}

/** Distance (dp) of the line from the end edge: the middle of the 339dp vertical line view. */
private const val LINE_CENTER_END_PADDING = 169.5f

/** Gap (dp) between the line and the icons on its left. */
private const val TRAIN_ICON_GAP = 8f
