/*
 * Turns a line-bottom tile and its optional train info into a LineBottomItem. The vertical line
 * goes to VerticalLineItemGenerator, and each train goes to TrainItemGenerator flagged with the
 * side it belongs to.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.LineBottomItem
import jp.co.evvario.jreastapp.model.operationstatus.Tile
import jp.co.evvario.jreastapp.model.operationstatus.TransitionLineItem
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType

class LineBottomItemGenerator(
    private val lineGenerator: VerticalLineItemGenerator,
    private val trainItemGenerator: TrainItemGenerator,
) {
    fun generateLineBottomItem(
        tile: Tile,
        trainInfo: TrainInfo?,
        infoType: TrainLocationInfoType,
    ): LineBottomItem {
        // Only lane1 trains are mapped on each side, and a null trainInfo, side or lane yields an
        // empty list. transitionLines uses just the first direct-line group and stays null when
        // the tile has none.
        return LineBottomItem(
            tileId = tile.tileId,
            verticalLineItem = lineGenerator.createVerticalLineItem(tile.verticalLine),
            leftSideTrains = trainInfo?.leftSide?.lane1?.trains
                ?.map { trainItemGenerator.createTrainItem(it, infoType, isLeftSide = true) }
                ?: emptyList(),
            rightSideTrains = trainInfo?.rightSide?.lane1?.trains
                ?.map { trainItemGenerator.createTrainItem(it, infoType, isLeftSide = false) }
                ?: emptyList(),
            transitionLines = tile.directLines?.firstOrNull()?.lines?.map { TransitionLineItem(it) },
            0,
        )
    }
}
