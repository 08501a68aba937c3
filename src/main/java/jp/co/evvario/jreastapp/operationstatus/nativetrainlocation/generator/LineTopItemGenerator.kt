/*
 * Builds a LineTopItem from a line-top tile, with the vertical line drawn by
 * VerticalLineItemGenerator and trains drawn by TrainItemGenerator. The field mapping matches the
 * line-bottom generator.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.LineTopItem
import jp.co.evvario.jreastapp.model.operationstatus.Tile
import jp.co.evvario.jreastapp.model.operationstatus.TransitionLineItem
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType

class LineTopItemGenerator(
    private val lineGenerator: VerticalLineItemGenerator,
    private val trainItemGenerator: TrainItemGenerator,
) {
    fun generateLineTopItem(
        tile: Tile,
        trainInfo: TrainInfo?,
        infoType: TrainLocationInfoType,
    ): LineTopItem {
        // Each side takes trains from lane1 only, falling back to an empty list when any link in
        // trainInfo.side.lane1 is null. transitionLines wraps the first direct-line group's lines
        // and is null if the tile lists none.
        return LineTopItem(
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
