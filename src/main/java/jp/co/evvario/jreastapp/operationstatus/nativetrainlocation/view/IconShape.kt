/*
 * Builds a Compose Shape whose outline is a closed path of five cubic curves joined by straight
 * lines, read from a flat list of coordinates. createOutline hands off to createPath with a zero
 * offset, while PathFactory callers can ask for the same path shifted. Most entries are multiplied
 * by the current width or height, so one list fits any size.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Renders the shape as a [Path]
 * @property itemList List of predefined coordinates
 */
internal class IconShape(private val itemList: List<Float>) : Shape, PathFactory {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
        Outline.Generic(createPath(size, Offset.Zero))

    /**
     * Needs at least 38 entries; a shorter list throws IndexOutOfBoundsException at the first
     * missing index. For example, an entry of 0.5 with a width of 80 lands at x = 40.
     */
    override fun createPath(size: Size, offset: Offset): Path = Path().apply {
        val x = size.width
        val y = size.height

        moveTo(itemList[0], itemList[1] * y)
        // Each curve takes its two control points from the four entries after its end point, so
        // the end point comes first in the list.
        cubicTo(
            itemList[4], itemList[5] * y, // x1 y1
            itemList[6] * x, itemList[7] * y, // x2 y2
            itemList[2] * x, itemList[3] * y, // x3 y3
        )
        lineTo(itemList[8] * x, itemList[9] * y)

        cubicTo(
            itemList[12] * x, itemList[13] * y,
            itemList[14] * x, itemList[15] * y,
            itemList[10] * x, itemList[11] * y,
        )
        lineTo(itemList[16] * x, itemList[17] * y)

        cubicTo(
            itemList[20] * x, itemList[21] * y,
            itemList[22] * x, itemList[23] * y,
            itemList[18] * x, itemList[19] * y,
        )
        lineTo(itemList[24] * x, itemList[25] * y)

        // This curve and the line after it end on y itself, the bottom edge, whatever the list
        // holds there.
        cubicTo(
            itemList[27] * x, itemList[28] * y,
            itemList[29] * x, y,
            itemList[26] * x, y,
        )
        lineTo(itemList[30] * x, y)

        cubicTo(
            itemList[33] * x, y,
            itemList[34], itemList[35] * y,
            itemList[31], itemList[32] * y,
        )
        lineTo(itemList[36], itemList[37] * y)
        close()
        // The shift runs after close and moves the whole path, and createOutline passes zero, so
        // the outline stays at the origin.
        translate(offset)
    }
}
