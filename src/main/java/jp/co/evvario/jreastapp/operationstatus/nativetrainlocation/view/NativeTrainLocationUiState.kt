/*
 * Declares what a train-icon view needs to place one side's bunch of trains. Implementations fix
 * the side, alignment, rotation and tag prefix, and answer per index where each train sits in the
 * bunch and how it stacks.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.Alignment
import jp.co.evvario.jreastapp.model.operationstatus.TrainItem

/**
 * Placement of the train icons of one side of a tile (left: not turned, right: drawn turned by
 * [rotate]): the bunch of trains drawn there, their stacking order and the test tag prefix; index
 * arguments are positions in [trains].
 */
interface NativeTrainLocationUiState {
    val isLeftSide: Boolean
    val alignment: Alignment
    val rotate: Float
    val testTagPrefix: String
    val trains: List<TrainItem>

    /** Position in [trains] of the front icon, the one that shows the train image and labels. */
    val topItemIndex: Int

    /** True when the bunch fans out towards the top end instead of the bottom start. */
    val isStackReversed: Boolean

    /**
     * Always returns testTagPrefix; it is a second name for the same value.
     */
    val prefix: String
        get() = testTagPrefix

    /** Position of a train in its bunch: 0 for the front icon, 1 and 2 for the ones behind. */
    fun bunchIndex(index: Int): Int

    /** Drawing order of a train's icon; the front icon has the highest. */
    fun iconZIndex(index: Int): Float
}
