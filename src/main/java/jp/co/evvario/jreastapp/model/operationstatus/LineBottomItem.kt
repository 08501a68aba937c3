/*
 * Bottom line tile with trains on each side and end padding; transitionLines may be null, unlike
 * the other fields.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class LineBottomItem(
        override val tileId: String,
        override val verticalLineItem: VerticalLineItem,
        override val leftSideTrains: List<TrainItem>,
        override val rightSideTrains: List<TrainItem>,
        val transitionLines: List<TransitionLineItem>?,
        override val rightSideEndPadding: Int
) : Item
