/*
 * Turns one tile of the train-location layout, plus the optional train data for that tile, into a
 * between-stations display item. The work is split between three injected generators: one for the
 * vertical line, one for the branch lines and one for each train. The info type supplies the tile
 * height and right-side padding. Missing train data gives empty train lists rather than an error.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.BetweenStationsItem
import jp.co.evvario.jreastapp.model.operationstatus.Tile
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType

class BetweenStationsItemGenerator(
    private val lineGenerator: VerticalLineItemGenerator,
    private val trainItemGenerator: TrainItemGenerator,
    private val branchLineItemGenerator: BranchLineItemGenerator
) {

    fun createBetweenStationsItem(
        tile: Tile,
        info: TrainInfo?,
        infoType: TrainLocationInfoType
    ): BetweenStationsItem {
        val tileId = tile.tileId
        val item = lineGenerator.createVerticalLineItem(tile.verticalLine)
        val branchLineItems = branchLineItemGenerator.createBranchLineItems(tile)
        // Only lane1 of each side is read. A null info, side, lane or train list gives an empty
        // list here. The boolean passed to createTrainItem is true for left-side trains and false
        // for right-side trains.
        val leftItems = info?.leftSide?.lane1?.trains?.map {
            trainItemGenerator.createTrainItem(it, infoType, true)
        } ?: emptyList()
        val rightItems = info?.rightSide?.lane1?.trains?.map {
            trainItemGenerator.createTrainItem(it, infoType, false)
        } ?: emptyList()
        // Only the Japanese text of the tile message is used, and it stays null when the tile has
        // no message.
        val betweenStationMsgText = tile.tileMessage?.ja
        val tileHeight = infoType.tileHeight
        val rightSideEndPadding = infoType.rightSideEndPadding
        return BetweenStationsItem(
            tileId,
            item,
            leftItems,
            rightItems,
            branchLineItems,
            betweenStationMsgText,
            tileHeight,
            rightSideEndPadding
        )
    }
}
