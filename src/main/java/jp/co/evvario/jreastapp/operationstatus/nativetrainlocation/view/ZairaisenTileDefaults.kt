/*
 * Supplies fixed sizes, paddings, a fill color and shape coordinates for the tile. It also acts as
 * a collapsed toggle state whose toggle switches to a ShinkansenFullView.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.unit.IntSize
import resources.ImageResources

class ZairaisenTileDefaults : ViewToggle{
    /**
     * This value never changes, so isExpanded always reports false.
     */
    private val selected = false
    /**
     * Returns a new object on each call instead of changing this one.
     */
    override fun toggle(): ViewToggle {
        return ShinkansenFullView()
    }

    override val isExpanded: Boolean
        get() = selected
    companion object{
        val largeIconSize = 95
        val smallPadding = 5
        val mediumPadding = 10
        val strokeWidth = 5
        val packedSize = IntSize(40, 62)
        val labelWidth = 52
        val lineSpacing = 5
        val cornerRadius = 5
        val trackOffset = 60
        val fillColor : Int = ImageResources.defaultFillColor
        /**
         * Coordinates are stored as a flat list of fractions of the icon size, and a few entries
         * fall slightly below zero.
         */
        val shapeParams = listOf(
            0.0f,
            0.23529f,
            0.09502f,
            0.12903f,
            0.00000f,
            0.19244f,
            0.03636f,
            0.14990f,
            0.42500f,
            0.01047f,
            0.57500f,
            0.01046f,
            0.46424f,
            -0.00349f,
            0.53576f,
            -0.00349f,
            0.90498f,
            0.12903f,
            1.00000f,
            0.23529f,
            0.96364f,
            0.14990f,
            1.00000f,
            0.19244f,
            1.00000f,
            0.87097f,
            0.80000f,
            1.00000f,
            0.94223f,
            0.91046f,
            0.20000f,
            0.00000f,
            0.87097f,
            0.08954f,
            0.00000f,
            0.94223f,
            0.00000f,
            0.23529f,
        )
    }
}
