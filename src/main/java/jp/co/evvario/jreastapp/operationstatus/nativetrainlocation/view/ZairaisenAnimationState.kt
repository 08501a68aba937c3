/*
 * Holds the sizes and flags that lay out a tile and the train location icon inside it. The nested
 * icon state derives its drawable area by taking fixed stroke and padding amounts off the icon
 * size.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.unit.IntSize

internal data class ZairaisenAnimationState(
    override val tileState: TrainTileLayout.TileState,
    override val delayMinutesTopPadding: Int,
    val resizeButtonIcon: Int,
    val trainIconWidth: Int = 54,
    val trainLocationIconState: TrainLocationIconState
) : TrainTileLayout {
    /**
     * The tile height is taken directly from resizeButtonIcon.
     */
    override val tileHeight: Int
        get() = resizeButtonIcon
    internal data class TrainLocationIconState(
        val iconSize: IntSize,
        val upperIconHeight: Int,
        val bottomIconHeight: Int,
        val congestionIconVisibility: Boolean,
        val bottomLabelVisibility: Boolean,
        val shapeParams: List<Float>
    ) : DotDimensions {
        /**
         * Subtracts the stroke width and the bottom padding, 6 each. An iconSize of 40 by 62 gives
         * a width of 28 and a height of 50.
         */
        override val width: Int
            get() = iconSize.width - strokeWidth - bottomPadding
        override val height: Int
            get() = iconSize.height - strokeWidth - bottomPadding
        override val radius: Int = 14
        /**
         * The diameter equals the stroke width of 6, while the radius stays fixed at 14.
         */
        override val diameter: Int
            get() = strokeWidth

        val size: IntSize get() = iconSize
        val shape: List<Float> get() = shapeParams
        val upperHeight: Int get() = upperIconHeight
        val bottomHeight: Int get() = bottomIconHeight

        companion object {
            private const val strokeWidth = 6
            private const val bottomPadding = 6
        }
    }
}
