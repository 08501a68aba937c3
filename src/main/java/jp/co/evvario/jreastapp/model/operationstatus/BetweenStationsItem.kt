/*
 * Describes one tile between stations: its trains on each side, optional branch lines and message,
 * its height and right-end padding.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class BetweenStationsItem(
    override val tileId: String,
    override val verticalLineItem: VerticalLineItem,
    override val leftSideTrains: List<TrainItem>,
    override val rightSideTrains: List<TrainItem>,
    val branchLines: List<BranchLineItem>?,
    val tileMessage: String?,
    val tileHeight: Int,
    override val rightSideEndPadding: Int,
) : Item
