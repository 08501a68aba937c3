/*
 * Draws a placeholder for an empty favorite slot: a 72 dp wide column holding a 57 dp circular
 * tile with a centered icon. isEditMode only shifts the tile, adding 6 dp of top space outside
 * edit mode.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import resources.ChargeLabelIds
import resources.ColorRes

@Composable
fun ViewMoreFavoriteEmptyItemView(
    modifier: Modifier = Modifier,
    isEditMode: Boolean = false
) {
    val margin = if (isEditMode) 0.dp else 6.dp

    // Both the height and the top spacer grow by margin, so the space under the circle stays 35
    // dp: 103 dp tall with an 11 dp spacer outside edit mode, 97 dp with 5 dp in it. zIndex 0.1
    // draws the column above siblings in the same parent that keep the default 0.
    Column(
        modifier = modifier
            .zIndex(0.1f)
            .height(97.dp + margin)
            .width(72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(5.dp + margin))
        // Clipping the 57 dp square with 50 percent corners turns it into a circle before the
        // background fills it.
        Box(
            modifier = Modifier
                .size(57.dp)
                .clip(RoundedCornerShape(50))
                .background(colorResource(id = ChargeLabelIds.emptyItemBackground)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = ColorRes.favoriteEmptyIcon),
                contentDescription = "",
                modifier = Modifier.testTag("ViewMoreFavoriteEmptyItemView") // Set test tag for testing purposes
            )
        }
    }
}
