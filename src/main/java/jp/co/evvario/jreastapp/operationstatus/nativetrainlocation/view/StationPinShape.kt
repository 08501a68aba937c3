/*
 * Outlines a station pin as a horizontal capsule. Its straight top edge sits 4 dp below the
 * shape's top, so that band is left outside the outline, and each rounded end spans (height − 4
 * dp) / 2 horizontally.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class StationPinShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Generic(
            Path().also { pin ->
                val cornerRadius = with(density) { 4.0f.dp.toPx() }
                val width = size.width
                val height = size.height - 1
                // At density 1 with height 20 px, bodyLeft is 8 and bodyTop is 12, so each end
                // curves from (0, 12) up to (8, 4) and down to (8, 19). The width must be at least
                // 16 px, or the straight edges run backwards.
                val bodyLeft = (size.height - cornerRadius) / 2
                val bodyTop = cornerRadius + bodyLeft
                // Capsule from y = cornerRadius down to the bottom edge, both ends rounded with cubic curves
                pin.moveTo(0f, bodyTop)
                pin.cubicTo(0f, bodyTop, 0f, cornerRadius, bodyLeft, cornerRadius)
                val bodyRight = width - bodyLeft
                pin.lineTo(bodyRight, cornerRadius)
                pin.cubicTo(bodyRight, cornerRadius, width, cornerRadius, width, bodyTop)
                pin.cubicTo(width, bodyTop, width, height, bodyRight, height)
                pin.lineTo(bodyLeft, height)
                pin.cubicTo(bodyLeft, height, 0f, height, 0f, bodyTop)
                pin.close()
            }
        )
    }
}
