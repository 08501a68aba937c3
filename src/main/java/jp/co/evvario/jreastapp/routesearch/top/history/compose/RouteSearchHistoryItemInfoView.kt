/*
 * Draws one history entry in two lines. The first line shows the origin, an arrow and the
 * destination; the second shows the formatted date below them in smaller, secondary-coloured text.
 * Each station name stays on one line, is cut with an ellipsis, and has a width cap that depends
 * on device size.
 */
package jp.co.evvario.jreastapp.routesearch.top.history.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.DeviceSize
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchHistory
import app.common.ColorIds as AppColors
import app.common.DrawableResources as AppDrawables

@Composable
internal fun RouteSearchHistoryItemInfoView(
    item: RouteSearchHistory.Compose.Item,
    composeFont: ComposeFont,
    modifier: Modifier
) {
    // Merging keeps the inherited style and turns off Android font padding, so the text has no
    // extra space above or below it.
    val textStyle = LocalTextStyle.current.merge(
        TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
    // This when has no else, so it must cover every DeviceSize value, and a new size needs a
    // branch here.
    val elementSpacing = when (DeviceSize.Default.currentSize) {
        DeviceSize.SMALL -> 6
        DeviceSize.DEFAULT -> 8
    }
    val textSize = 16.dp
    // This is the maximum width of each station name: 16dp × 6 = 96dp on SMALL and 16dp × 8 =
    // 128dp on DEFAULT.
    val textHeight = 16.dp * elementSpacing
    Column(
        verticalArrangement = Arrangement.spacedBy(7.dp),
        modifier = modifier
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
            Text(
                text = item.from,
                modifier = Modifier.widthIn(min = 0.dp, max = textHeight),
                overflow = TextOverflow.Ellipsis,
                fontFamily = composeFont.medium,
                fontSize = dpToSp(textSize),
                style = textStyle,
                color = colorResource(AppColors.textMain),
                maxLines = 1
            )

            Icon(
                painter = painterResource(AppDrawables.directionArrow),
                contentDescription = "directionArrow",
                modifier = Modifier.width(17.dp).height(13.dp),
                tint = colorResource(AppColors.textSub)
            )

            // 目的地駅アイテム
            Text(
                text = item.to,
                modifier = Modifier.widthIn(min = 0.dp, max = textHeight),
                overflow = TextOverflow.Ellipsis,
                fontFamily = composeFont.medium,
                fontSize = dpToSp(textSize),
                style = textStyle,
                color = colorResource(AppColors.textMain),
                maxLines = 1
            )
        }
        // 日付＋時間アイテム
        Text(
            text = item.date,
            fontFamily = composeFont.regular,
            fontSize = dpToSp(13.dp),
            style = textStyle,
            color = colorResource(AppColors.textSub),
        )
    }
}
