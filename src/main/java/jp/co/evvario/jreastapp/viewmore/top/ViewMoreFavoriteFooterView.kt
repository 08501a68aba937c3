/*
 * Fills a full-width 15 dp strip with the primary color in a bowl shape. A curve runs from the top
 * left to the top right and sags to the bottom edge at its center, and the path closes back along
 * the top.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import resources.ChargeLabelIds

@Composable
fun ViewMoreFavoriteFooterView() {
    val primaryColor = colorResource(id = ChargeLabelIds.primary)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val width = size.width
            val height = size.height * 2f // Control point at twice the height so the curve's lowest point reaches the bottom
            val path = Path()
            path.moveTo(0f, 0f)
            // At its midpoint a quadratic curve gets halfway from its end points to the control
            // point. With both ends at y = 0 and the control at 30 dp for a 15 dp box, the curve
            // bottoms out at 15 dp at width / 2.
            path.quadraticBezierTo(
                x1 = width / 2f,
                y1 = height,
                x2 = width,
                y2 = 0.dp.toPx()
            )
            path.lineTo(0.dp.toPx(), 0.dp.toPx())
            path.close()
            drawPath(path, primaryColor)
        }
    }
}
