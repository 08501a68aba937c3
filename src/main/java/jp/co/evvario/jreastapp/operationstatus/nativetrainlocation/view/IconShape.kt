package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.graphics.j3_2
import androidx.compose.ui.graphics.t0_2
import androidx.compose.ui.graphics.t2_2
import androidx.compose.ui.graphics.x2_2
import androidx.compose.ui.unit.LayoutDirection
import w.f_2
import w.l_2

/**
 * Renders the shape as a [x2_2]
 * @property itemList List of predefined coordinates
 */
internal class IconShape(private val itemList: List<Float>) : j3_2, PathFactory {
    /**
     * The outline is built at the zero offset, so the outline sits at the shape's own origin.
     */
    override fun a(size: Long, layoutDirection: LayoutDirection, density: m0.d_2) =
        t2_2.a_2(createPath(size, f_2.b.c()))

    /**
     * Needs at least 38 values; a shorter list throws IndexOutOfBoundsException. Most values scale
     * by width or height, but indices 0, 4, 31 and 34 are used unscaled.
     */
    override fun createPath(size: Long, offset: Long): x2_2 = t0_2.a().apply {
        val x = l_2.i(size)
        val y = l_2.g(size)

        // Each b call takes its end point from the earlier pair in the list and its two control
        // points from the later pairs, hence the shuffled indices.
        a(itemList[0], itemList[1] * y)
        b(
            itemList[4], itemList[5] * y, // x1 y1
            itemList[6] * x, itemList[7] * y, // x2 y2
            itemList[2] * x, itemList[3] * y, // x3 y3
        )
        c(itemList[8] * x, itemList[9] * y)

        b(
            itemList[12] * x, itemList[13] * y,
            itemList[14] * x, itemList[15] * y,
            itemList[10] * x, itemList[11] * y,
        )
        c(itemList[16] * x, itemList[17] * y)

        b(
            itemList[20] * x, itemList[21] * y,
            itemList[22] * x, itemList[23] * y,
            itemList[18] * x, itemList[19] * y,
        )
        c(itemList[24] * x, itemList[25] * y)

        // The second control point and end point use the full height y, pinning this curve to the
        // bottom edge.
        b(
            itemList[27] * x, itemList[28] * y,
            itemList[29] * x, y,
            itemList[26] * x, y,
        )
        c(itemList[30] * x, y)

        b(
            itemList[33] * x, y,
            itemList[34], itemList[35] * y,
            itemList[31], itemList[32] * y,
        )
        c(itemList[36], itemList[37] * y)
        close()
        // Shifts the finished path by offset after it is closed.
        j(offset)
    }
}
