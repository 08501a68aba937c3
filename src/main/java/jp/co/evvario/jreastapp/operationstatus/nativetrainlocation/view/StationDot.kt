/*
 * Draws a station marker as two concentric circles: an outer disc in the colour parsed from
 * colorCode, and a smaller inner disc centred on it in the stationDotInner resource colour.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.extension.parseColor
import resources.ColorResources

@Composable
fun StationDot(
    colorCode: String,
    insideSize: Int,
) {
    Box(
        modifier =
            Modifier
                .testTag("StationDot")
                .size((insideSize + 6).dp)
                .background(Color(parseColor(colorCode)), shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .size(insideSize.dp)
                    .background(colorResource(ColorResources.stationDotInner), shape = CircleShape),
        )
    }
}
