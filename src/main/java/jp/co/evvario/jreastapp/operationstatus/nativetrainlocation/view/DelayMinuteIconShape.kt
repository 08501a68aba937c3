/*
 * Supplies a Compose Shape whose outline is a rounded rectangle filling the whole given size.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Outline of the delay badge under a train icon (a pill as wide as the badge), used for its shadow.
 */
class DelayMinuteIconShape : Shape {
    /**
     * The corner radius is half the height, so both ends are full semicircles whatever the width;
     * a 40×16 size gives radius 8.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rounded(
            RoundRect(0f, 0f, size.width, size.height, CornerRadius(size.height / 2, size.height / 2))
        )
}
