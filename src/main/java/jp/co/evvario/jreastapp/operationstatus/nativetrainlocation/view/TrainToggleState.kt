/*
 * Represents the expanded state of the train toggle, with shared sizes, the label image and a
 * fixed float list kept in the companion object.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.unit.IntSize
import resources.ImageResources

class TrainToggleState : ViewToggle {

    companion object {
        val imageSize = IntSize(54, 69)
        val lineHeight = 51
        val iconSize = 18
        val labelColor = ImageResources.trainToggle

        /**
         * The order matters here: the 42 values do not rise monotonically, and two of them are
         * below zero.
         */
        val gradientStops = listOf(
            0.09502f,
            0.162f,
            0.0f,
            0.28862f,
            0.03636f,
            0.1876f,
            0.0f,
            0.23605f,
            0.0f,
            0.88406f,
            0.14815f,
            1.0f,
            0.0f,
            0.94809f,
            0.066f,
            1.0f,
            0.85185f,
            1.0f,
            1.0f,
            0.88406f,
            0.93367f,
            1.0f,
            1.0f,
            0.94809f,
            1.0f,
            0.28862f,
            0.90498f,
            0.162f,
            1.0f,
            0.23605f,
            0.963f,
            0.1876f,
            0.56311f,
            0.01284f,
            0.43689f,
            0.01284f,
            0.523f,
            -0.00428f,
            0.477f,
            -0.00428f,
            0.09502f,
            0.162f,
        )
    }

    override val isExpanded: Boolean = true

    /**
     * Toggling leaves this object unchanged, still reporting isExpanded as true, and returns a
     * fresh ToggledState, so callers must keep the returned value to see the flip.
     */
    override fun toggle(): ViewToggle {
        return ToggledState()
    }
}
