/*
 * Implements Item for a station tile: the shared Item fields come through overrides, while station
 * identity, icons, an optional code image and tile height are extra.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class StationItem(
    override val tileId: String,
    override val verticalLineItem: VerticalLineItem,
    override val leftSideTrains: List<TrainItem>,
    override val rightSideTrains: List<TrainItem>,
    val stationCode: Int,
    val stationName: Name,
    val stationIconUrls: List<String>,
    val threeLetterCodeUrl: String?,
    val tileHeight: Int,
    override val rightSideEndPadding: Int
) : Item
