/*
 * Lays out one station row at the height given by the tile state. On the left is a text column
 * with an optional code badge, the Japanese name and an optional icon row. On the right is a
 * vertical route line with a dot drawn over it. Images load asynchronously from URLs in the
 * station item, and test tags mark each node for UI tests.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.model.operationstatus.StationItem
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.imageRequestFactory
import resources.ColorResources

@Composable
fun StationTile(
    stationItem: StationItem,
    tileState: TrainTileLayout.TileState,
) {
    // contentAlignment CenterEnd places the 339 dp VerticalLineView at the right end, while the
    // Column overrides this with its own CenterStart alignment.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(tileState.height.dp)
            .background(color = colorResource(ColorResources.stationTileBackground))
            .testTag("StationTile"),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 20.dp),
            verticalArrangement = Arrangement.spacedBy(4.75f.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The badge is skipped when the URL is null, so the name then becomes the column's
            // first child and no 4.75 dp gap comes before it.
            if (stationItem.threeLetterCodeUrl != null) {
                AsyncImage(
                    model = imageRequestFactory().data(stationItem.threeLetterCodeUrl).build(),
                    modifier = Modifier
                        .size(width = 28.57.dp, height = 16.dp)
                        .testTag("ThreeLetterIcon"),
                    contentDescription = "",
                )
            }
            Text(
                text = stationItem.stationName.ja,
                color = colorResource(ColorResources.stationNameText),
                fontSize = dpToSp(15.dp),
                fontFamily = ComposeFont.fontFamilyBold,
                style = ComposeFont.excludeFontPaddingTextStyle(),
            )
            // An empty icon list adds no Row, which also removes the spacing gap below the name.
            if (stationItem.stationIconUrls.isNotEmpty()) {
                Row(
                    modifier = Modifier.testTag("StationIcons"),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Icons are laid out in list order, 3 dp apart, and each gets its own request
                    // built from imageRequestFactory.
                    stationItem.stationIconUrls.forEach { stationIconUrl ->
                        AsyncImage(
                            model = imageRequestFactory().data(stationIconUrl).build(),
                            modifier = Modifier
                                .size(width = 18.dp, height = 18.dp)
                                .testTag("StationIcon"),
                            contentDescription = "",
                        )
                    }
                }
            }
        }
        // The dot is passed as content and invoked inside the line's outer centered Box, so it
        // sits over the middle of the line both horizontally and vertically. It gets the same
        // colorCode as the line, plus the value 5.
        VerticalLineView(stationItem.verticalLineItem) {
            StationDot(stationItem.verticalLineItem.colorCode, 5)
        }
    }
}
