/*
 * Draws a small pill-shaped tag with one line of centred text and a downward triangular pointer
 * under it, both filled with labelColor. Colours arrive as Long values and become Compose colours
 * through Color(Long), which reads them as packed ARGB, for example 0xFFRRGGBB.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun TagLabelView(
    text: String,
    textColor: Long,
    labelColor: Long,
    composeFont: ComposeFont
) {
    // The Box fills the width and aligns its children to the top centre, so the label and the
    // pointer share the same horizontal centre.
    Box(
        modifier = Modifier
            .testTag("TagLabelView")
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // A height of 15 dp with a corner radius of 7.5 dp makes both ends fully round. The
        // padding comes after the background in the modifier chain, so the 4 dp margin on each
        // side sits inside the coloured shape.
        Text(
            text = text,
            color = Color(textColor),
            fontSize = 9.dp.dpToSp(),
            fontFamily = composeFont.boldFontFamily,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier
                .background(
                    Color(labelColor),
                    shape = RoundedCornerShape(7.5.dp)
                )
                .height(15.dp)
                .padding(start = 4.dp, end = 4.dp)
        )

        // The 10 dp canvas is moved 12 dp down without changing layout. It overlaps the label's
        // bottom 3 dp, since the label ends at 15 dp, and reaches 22 dp, so no gap shows between
        // the two shapes.
        Canvas(
            modifier = Modifier
                .offset(0.dp, 12.dp)
                .height(10.dp)
                .width(10.dp)
        ) {
            // Triangular pointer drawn below the label with rounded corners
            val rect = Rect(Offset.Zero, size)
            // The path runs from the bottom centre to the top-right and top-left corners and then
            // closes. This gives a triangle whose wide edge lies under the label and whose tip
            // points down.
            val path = androidx.compose.ui.graphics.Path().let {
                it.moveTo(rect.bottomCenter.x, rect.bottomCenter.y)
                it.lineTo(rect.topRight.x, rect.topRight.y)
                it.lineTo(rect.topLeft.x, rect.topLeft.y)
                it.close()
                it
            }

            drawIntoCanvas { canvas ->
                canvas.drawOutline(
                    outline = Outline.Generic(path),
                    paint = Paint().apply {
                        color = Color(labelColor)
                        // The corner effect rounds each corner of the triangle with a 4 dp radius,
                        // converted to pixels for the current screen density.
                        pathEffect = PathEffect.cornerPathEffect(4.dp.toPx())
                    }
                )
            }
        }
    }
}
