/*
 * Draws a round button whose icon sits on a coloured circle that can change colour while tapped.
 * The colour id is kept in remembered state and passed to tapHighlighted together with the normal
 * and highlight ids and the click callback. Because the icon's background reads that state, any
 * change to it recomposes the circle in the new colour.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.common.ColorIds

@Composable
fun FloatingPrimaryButton(
    modifier: Modifier,
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
) {
    // Starts at the normal colour id; the state holds a resource id, not a Color, so colorResource
    // resolves it on each recomposition.
    val containerColor = remember { mutableStateOf(ColorIds.circularProgressColor) }
    // The 50 dp outer box carries the tap handling, and the 44 dp circle is centred in it, leaving
    // a 3 dp rim on each side ((50 - 44) / 2).
    Box(
        modifier =
        modifier
            .tapHighlighted(
                containerColor,
                ColorIds.circularProgressColor,
                ColorIds.circularProgressTapHighLightColor,
                onClick,
            ).background(color = Color.Transparent, shape = CircleShape)
            .size(50.dp),
    ) {
        // Decorative only, so no content description; the unspecified tint draws the icon in its
        // own colours over the coloured circle.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier =
            Modifier
                .background(color = colorResource(containerColor.value), shape = CircleShape)
                .size(44.dp)
                .padding(8.dp)
                .align(
                    Alignment.Center,
                ),
            tint = Color.Unspecified,
        )
    }
}
