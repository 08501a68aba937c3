/*
 * Builds a closed train icon outline from a flat list of fractions, scaling each x by the width
 * and each y by the height. createPath draws five cubic curves joined by straight lines, then
 * shifts the whole path by an offset. createOutline calls it with a zero offset so Compose can
 * draw or clip the shape at the given size.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// shapeParam holds x/y pairs given as fractions of the icon size.
internal class TrainIconShape(
    private val shapeParam: List<Number>
) : Shape, PathFactory {

    /**
     * This reads indices 0 through 41, so shapeParam needs at least 42 entries or the call throws.
     * For example, with a size of 100 by 60, the pair (0.5, 0.25) lands at (50, 15). The fillType
     * argument is used only as the offset applied after the path is closed.
     */
    override fun createPath(
        size: Size,
        fillType: Offset
    ) : Path {
        val path = Path()
        val width = size.width
        val height = size.height

        path.moveTo(shapeParam[0].toFloat() * width, shapeParam[1].toFloat() * height)

        // Each curve segment stores its end point first and its two control points after it, so
        // indices 2 and 3 become x3/y3 while indices 4 to 7 are the controls.
        path.cubicTo(
            x1 = shapeParam[4].toFloat() * width,
            y1 = shapeParam[5].toFloat() * height,
            x2 = shapeParam[6].toFloat() * width,
            y2 = shapeParam[7].toFloat() * height,
            x3 = shapeParam[2].toFloat() * width,
            y3 = shapeParam[3].toFloat() * height
        )

        // A straight edge runs to the next stored point, and this curve-then-line pattern repeats
        // with a stride of eight indices.
        path.lineTo(
            shapeParam[8].toFloat() * width, shapeParam[9].toFloat() * height
        )

        path.cubicTo(
            x1 = shapeParam[12].toFloat() * width,
            y1 = shapeParam[13].toFloat() * height,
            x2 = shapeParam[14].toFloat() * width,
            y2 = shapeParam[15].toFloat() * height,
            x3 = shapeParam[10].toFloat() * width,
            y3 = shapeParam[11].toFloat() * height
        )

        path.lineTo(
            x = shapeParam[16].toFloat() * width,
            y = shapeParam[17].toFloat() * height
        )

        path.cubicTo(
            x1 = shapeParam[20].toFloat() * width,
            y1 = shapeParam[21].toFloat() * height,
            x2 = shapeParam[22].toFloat() * width,
            y2 = shapeParam[23].toFloat() * height,
            x3 = shapeParam[18].toFloat() * width,
            y3 = shapeParam[19].toFloat() * height
        )

        path.lineTo(
            x = shapeParam[24].toFloat() * width,
            y = shapeParam[25].toFloat() * height
        )

        path.cubicTo(
            x1 = shapeParam[28].toFloat() * width,
            y1 = shapeParam[29].toFloat() * height,
            x2 = shapeParam[30].toFloat() * width,
            y2 = shapeParam[31].toFloat() * height,
            x3 = shapeParam[26].toFloat() * width,
            y3 = shapeParam[27].toFloat() * height
        )

        path.lineTo(
            x = shapeParam[32].toFloat() * width,
            y = shapeParam[33].toFloat() * height
        )

        path.cubicTo(
            x1 = shapeParam[36].toFloat() * width,
            y1 = shapeParam[37].toFloat() * height,
            x2 = shapeParam[38].toFloat() * width,
            y2 = shapeParam[39].toFloat() * height,
            x3 = shapeParam[34].toFloat() * width,
            y3 = shapeParam[35].toFloat() * height
        )

        path.lineTo(
            x = shapeParam[40].toFloat() * width,
            y = shapeParam[41].toFloat() * height
        )

        // This joins the last line point back to the start at indices 0 and 1.
        path.close()

        // The offset is applied after scaling, so it is in pixels rather than fractions.
        path.translate(fillType)

        return path
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Layout direction and density are ignored, so the outline depends only on size.
        return Outline.Generic(createPath(size , Offset.Zero))
    }
}
