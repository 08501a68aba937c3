/*
 * Describes the collapsed view state, where isExpanded is false and toggling gives a new
 * TrainToggleState. The companion keeps a size key, an image resource, the tile size, the padding
 * and the outline list.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.unit.IntSize
import resources.ImageResources

internal class ToggledState : ViewToggle {
    override val isExpanded = false
    override fun toggle(): ViewToggle = TrainToggleState()

    companion object {
        val pathKey = IntSize(40, 42)
        val imageRes = ImageResources.defaultFillColor
        val tileSize = 0x25  // ~ 37
        val padding = 5
        // Holds 42 values, four beyond the 38 IconShape indexes. The final pair repeats the first,
        // and -.00515 puts two points just above the top edge once scaled.
        val pathPoints = listOf(
            .09502f, .19047f,
            .0f, .34734f,
            .03636f, .222f,
            .0f, .28407f,
            .0f, .80952f,
            .2f, 1.0f,
            .0f, .91472f,
            .08954f, 1.0f,
            .8f, 1.0f,
            1f, .80952f,
            .91046f, 1.0f,
            1.0f, .91472f,
            1.0f, .34734f,
            .90498f, .19047f,
            1.0f, .28407f,
            .96364f, .222f,
            .575f, .01545f,
            .425f, .01545f,
            .53576f, -.00515f,
            .46424f, -.00515f,
            .09502f, .19047f
        )
    }
}
