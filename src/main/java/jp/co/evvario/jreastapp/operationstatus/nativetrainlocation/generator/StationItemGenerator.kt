/*
 * Builds a StationItem from a station tile, which must carry a definition. Station-numbering icon
 * paths and the definition's own icon path come from ImagePathGenerator. The vertical line and the
 * trains on each side are delegated to the line and train generators, and layout sizes come from
 * the resolved info type.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.Definition
import jp.co.evvario.jreastapp.model.operationstatus.StationItem
import jp.co.evvario.jreastapp.model.operationstatus.Tile
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType

class StationItemGenerator(
    private val iconUrlItemGenerator: ImagePathGenerator,
    private val lineGenerator: VerticalLineItemGenerator,
    private val trainItemGenerator: TrainItemGenerator,
) {
    /**
     * A definition without stationNumberings is passed on as an empty list, so getSvgPaths never
     * receives null.
     */
    private fun buildStationNumberings(definition: Definition): List<String> {
        return iconUrlItemGenerator.getSvgPaths(
            stationNumberings = definition.stationNumberings ?: emptyList(),
        )
    }

    private fun buildStationIconUrl(definition: Definition): String? {
        return iconUrlItemGenerator.getDefinitionSvgPath(
            definition = definition,
        )
    }

    fun generateStationItem(
        tile: Tile,
        trainInfo: TrainInfo?,
        infoType: TrainLocationInfoType,
    ): StationItem {
        // Without a definition this throws; under generateNormalContent that exception is caught,
        // and the whole screen falls back to empty content.
        val definition = tile.definition
            ?: throw IllegalArgumentException("IllegalArgument StationItem: definition is null.")

        // tileHeight and rightSideEndPadding come from infoType, which buildNormalContent resolves
        // once per screen, so all station items on a screen share them. Only lane1 trains are
        // shown, and missing train info gives empty lists on both sides.
        return StationItem(
            tileId = tile.tileId,
            verticalLineItem = lineGenerator.createVerticalLineItem(tile.verticalLine),
            stationIconUrls = buildStationNumberings(definition),
            threeLetterCodeUrl = buildStationIconUrl(definition),
            leftSideTrains = trainInfo?.leftSide?.lane1?.trains
                ?.map { trainItemGenerator.createTrainItem(it, infoType, isLeftSide = true) }
                ?: emptyList(),
            rightSideTrains = trainInfo?.rightSide?.lane1?.trains
                ?.map { trainItemGenerator.createTrainItem(it, infoType, isLeftSide = false) }
                ?: emptyList(),
            tileHeight = infoType.tileHeight,
            rightSideEndPadding = infoType.rightSideEndPadding,
            stationCode = definition.stationCode,
            stationName = definition.stationName,
        )
    }
}
