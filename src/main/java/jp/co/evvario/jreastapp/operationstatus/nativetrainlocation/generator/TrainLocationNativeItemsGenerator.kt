/*
 * Builds the normal-screen train-location content from a ScreenDef. Each tile is dispatched by its
 * type string to one of four item generators, together with train info looked up by tile id in the
 * TrainLocation. The info type is resolved once per screen and handed to every generator. The
 * items are combined with the formatted date-time and the Japanese direction labels. Any exception
 * while building, such as an unknown tile type or a station tile without a definition, is logged
 * and replaced by empty content, so callers never get a partial item list.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.Item
import jp.co.evvario.jreastapp.model.operationstatus.NormalContent
import jp.co.evvario.jreastapp.model.operationstatus.ScreenDef
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocation
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType
import app.common.DateUtil

class TrainLocationNativeItemsGenerator(
    private val lineTopItemGenerator: LineTopItemGenerator,
    private val stationItemGenerator: StationItemGenerator,
    private val betweenStationsItemGenerator: BetweenStationsItemGenerator,
    private val lineBottomItemGenerator: LineBottomItemGenerator,
    private val dateTimeUtil: DateUtil,
    private val infoTypeGenerator: InfoTypeGenerator,
) {

    /**
     * 通常画面向け [jp.co.evvario.jreastapp.model.operationstatus.NormalContent] を生成する。
     *
     * 生成に失敗した場合は
     * 空リストと空文字を持つ [jp.co.evvario.jreastapp.model.operationstatus.NormalContent] を生成する（フェイルセーフ）。
     *
     * @param screenDef 画面レイアウト定義（タイルの順序・タイプを含む）
     * @param trainLocation 運行状況データ。`null` の場合は列車情報なしとして扱う
     * @return 通常画面のコンテンツ。生成失敗時はフェイルセーフの空コンテンツ
     */
    fun generateNormalContent(
        screenDef: ScreenDef,
        trainLocation: TrainLocation?,
    ): NormalContent = runCatching {
        screenDef.buildNormalContent(trainLocation)
    }.getOrElse { e ->
        timber.log.Timber.tag("TrainLocationNativeItemsGenerator").e(e)

        NormalContent(
            items = emptyList(),
            directionHeaderLabel = "",
            directionFooterLabel = "",
            datetime = "",
        )
    }

    private fun ScreenDef.buildNormalContent(trainLocation: TrainLocation?): NormalContent {
        val infoType = infoTypeGenerator.resolveInfoType(this)
        // A null trainLocation becomes an empty map, so every tile is still built, just with null
        // train info and no trains.
        val aditionalInfo = trainLocation?.tileIdTrainInfoMap ?: emptyMap()
        val itemList = generateTileItems(
            definition = this,
            aditionalInfo = aditionalInfo,
            infoType = infoType,
        )
        return NormalContent(
            datetime = dateTimeUtil.formatDateTime(
                trainLocation?.dateTime.orEmpty(),
            ),
            directionHeaderLabel = directionLabel.header.ja,
            directionFooterLabel = directionLabel.footer.ja,
            items = itemList,
        )
    }

    private fun generateTileItems(
        definition: ScreenDef,
        aditionalInfo: Map<String, TrainInfo>,
        infoType: TrainLocationInfoType,
    ): List<Item> {
        // Items keep the order of definition.tiles, and tiles missing from aditionalInfo get null
        // info. A type other than the four listed throws, which discards the whole list and leads
        // to the empty fallback content.
        return definition.tiles.map { tile ->
            when (tile.type) {
                "station" -> stationItemGenerator.generateStationItem(
                    tile = tile,
                    trainInfo = aditionalInfo[tile.tileId],
                    infoType = infoType,
                )

                "betweenStations" -> betweenStationsItemGenerator.createBetweenStationsItem(
                    tile = tile,
                    info = aditionalInfo[tile.tileId],
                    infoType = infoType,
                )

                "lineTop" -> lineTopItemGenerator.generateLineTopItem(
                    tile = tile,
                    trainInfo = aditionalInfo[tile.tileId],
                    infoType = infoType,
                )

                "lineBottom" -> lineBottomItemGenerator.generateLineBottomItem(
                    tile = tile,
                    trainInfo = aditionalInfo[tile.tileId],
                    infoType = infoType,
                )

                else -> throw IllegalArgumentException("IllegalArgument :type is invalid.")
            }
        }
    }
}
