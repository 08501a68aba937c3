/*
 * Holds a tile's layout values in an immutable data class implementing TrainTileLayout. The nested
 * TrainLocationIconState carries one icon's size, three section heights, a label flag and its
 * outline coordinates, and works out its dot dimensions from the icon size.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.unit.IntSize

internal data class ShinkansenAnimationState(
    override val tileState: TrainTileLayout.TileState,
    val resizeButtonIcon: Int,
    override val delayMinutesTopPadding: Int,
    val trainIconWidth: Int = 68, // 0x44
    val trainLocationIconState: TrainLocationIconState,
) : TrainTileLayout {
    data class TrainLocationIconState internal constructor(
        val iconSize: IntSize,
        val upperIconHeight: Int,
        val middleIconHeight: Int,
        val bottomIconHeight: Int,
        val bottomLabelVisibility: Boolean,
        val shapeParams: List<Float>,
    ) : DotDimensions {
        override val diameter = 0x04
        override val radius = 15
        /**
         * Both values come from the icon size: an icon of 68 by 101 gives a height of 95 and a
         * width of 60.
         */
        override val height = iconSize.height - 6
        override val width = iconSize.width - 8
        private val j = 3

        /**
         * These getters return the constructor values under shorter names.
         */
        val size: IntSize get() = iconSize
        val shape: List<Float> get() = shapeParams
        val upperHeight: Int get() = upperIconHeight
        val middleHeight: Int get() = middleIconHeight
        val bottomHeight: Int get() = bottomIconHeight

        // iconSize is printed in its size form rather than as the packed number
        override fun toString(): String =
            "TrainLocationIconState(iconSize=" + iconSize + ", upperIconHeight=" + upperIconHeight +
                ", middleIconHeight=" + middleIconHeight + ", bottomIconHeight=" + bottomIconHeight +
                ", bottomLabelVisibility=" + bottomLabelVisibility + ", shapeParams=" + shapeParams + ")"
    }
}
