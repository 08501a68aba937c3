/*
 * Top line tile with the same fields as LineBottomItem: trains on each side, nullable
 * transitionLines and end padding.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class LineTopItem(
        override val tileId: String,
        override val verticalLineItem: VerticalLineItem,
        override val leftSideTrains: List<TrainItem>,
        override val rightSideTrains: List<TrainItem>,
        val transitionLines: List<TransitionLineItem>?,
        override val rightSideEndPadding: Int
) : Item
