/*
 * Converts a tile's branch-line definitions into display items, translating each direction string
 * into an enum and each transition line into an item. Any unrecognised direction aborts the whole
 * conversion with an exception.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.BranchLineItem
import jp.co.evvario.jreastapp.model.operationstatus.Thickness
import jp.co.evvario.jreastapp.model.operationstatus.Tile
import jp.co.evvario.jreastapp.model.operationstatus.TransitionLineItem

class BranchLineItemGenerator {

    fun createBranchLineItems(tile: Tile): List<BranchLineItem>? {
        // Returns null, not an empty list, when the tile has no branch lines, so callers must
        // handle null. Matching is exact and case-sensitive, so "BottomToLeft" would throw.
        return tile.branchLines?.map { branchLine ->
            val branchDirection = when (branchLine.branchDirection) {
                "bottomToLeft" -> BranchLineItem.BranchDirection.BOTTOM_TO_LEFT
                "upperToLeft" -> BranchLineItem.BranchDirection.UPPER_TO_LEFT
                "upperToRight" -> BranchLineItem.BranchDirection.UPPER_TO_RIGHT
                "bottomToRight" -> BranchLineItem.BranchDirection.BOTTOM_TO_RIGHT
                else -> throw IllegalArgumentException("IllegalArgument BetweenStationsTile: branchDirection is invalid (value is ${branchLine.branchDirection}).")
            }
            BranchLineItem(
                direction = branchDirection,
                thickness = Thickness.Companion.valueOf(branchLine.thickness),
                colorCode = branchLine.colorCode,
                transitionLines = branchLine.transitionLines.map { TransitionLineItem(it) }
            )
        }
    }
}
