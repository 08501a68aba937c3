/*
 * Draws one favourite as a single vertically centred row of origin name, arrow icon and
 * destination name, 5 dp apart. Each name is bold, kept to one line, and cut with an ellipsis past
 * a width derived from maxLength.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import app.common.ColorIds
import app.common.DrawableResources as DrawableIds

/**
 * Stateless: the text shown comes from item, and the colours and the arrow come from resource ids.
 */
@Composable
fun FavoriteRouteItemInfoView(
    item: RouteSearchFavorite.FavoriteRouteItem,
    composeFont: ComposeFont,
    maxLength: Int = 8
) {
    // Font size and width both use 16, so the cap is sized for maxLength characters 16 dp wide:
    // the default 8 gives 128.dp.
    val fontSize = 16.dp
    // 最大文字数分の幅
    val maxWidth = (maxLength * 16).dp
    // Turning off font padding trims the extra space above and below the glyphs, which keeps the
    // text aligned with the 13 dp arrow.
    val textStyle = LocalTextStyle.current.merge(
        TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // min 0 lets a short name take only its own width; a longer name stops at maxWidth and
        // ends in an ellipsis.
        Text(
            modifier = Modifier.widthIn(min = 0.dp, max = maxWidth),
            text = item.fromRoutePointName,
            color = colorResource(id = ColorIds.FAVORITE_ROUTE_ITEM_TEXT),
            fontSize = fontSize.dpToSp(),
            fontFamily = composeFont.boldFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )

        // 矢印の表示
        Icon(
            painter = painterResource(id = DrawableIds.DIRECTION_ARROW_BLUE),
            contentDescription = "directionArrow",
            modifier = Modifier
                .width(17.dp)
                .height(13.dp),
            tint = colorResource(id = ColorIds.BOARD_BODY)
        )

        // Capped independently of the origin, with the same width and style.
        Text(
            modifier = Modifier.widthIn(min = 0.dp, max = maxWidth),
            text = item.toRoutePointName,
            color = colorResource(id = ColorIds.FAVORITE_ROUTE_ITEM_TEXT),
            fontSize = fontSize.dpToSp(),
            fontFamily = composeFont.boldFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }

}
