/*
 * Draws a round reload button whose inner disc turns the secondary colour while pressed and stays
 * primary otherwise, and which drops taps while the enabled flow is false. The enabled flag is
 * read from a StateFlow as Compose state, so the colour and the click guard both recompose when it
 * changes. One remembered interaction source links the clickable, which reports presses, to the
 * colour choice, which reads them.
 */
package jp.co.evvario.jreastapp.stationinfo.webview

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

@Composable
fun StationInfoWebViewReloadButton(
    modifier: Modifier,
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
    reloadButtonEnabledState: StateFlow<Boolean>,
) {
    // Uses true as the initial value until the flow is collected, after which the flow's current
    // value takes over.
    val enabledButton by reloadButtonEnabledState.collectAsState(true)
    // Remembered so that the same source survives recomposition; the clickable writes presses into
    // it and collectIsPressedAsState reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    val iconColor by animateColorAsState(
        targetValue = if (enabledButton) {
            // The pressed state is only read while the button is enabled, so a disabled button
            // never shows the secondary colour, even while held.
            if (interactionSource.collectIsPressedAsState().value) {
                colorResource(id = app.common.R.color.color_secondary)
            } else {
                colorResource(id = app.common.R.color.color_primary)
            }
        } else {
            colorResource(id = app.common.R.color.color_primary)
        },
        // The colour switches without a visible transition.
        animationSpec = tween(durationMillis = 0),
        label = "",
    )

    // A 50 dp surface-coloured circle behind a 44 dp icon disc leaves a 3 dp ring on each side
    // ((50 − 44) / 2).
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                // The clickable itself stays active while the button is disabled, so the flag is
                // checked here to drop those taps; indication is null, so the colour swap is the
                // only press feedback.
                if (enabledButton) {
                    onClick()
                }
            }
            .background(
                color = colorResource(id = app.common.R.color.color_surface),
                shape = CircleShape,
            )
            .size(50.dp, 50.dp),
    ) {
        // The glyph is tinted with the surface colour over the animated disc, and the 8 dp padding
        // leaves a 28 dp glyph inside the 44 dp disc.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .background(color = iconColor, shape = CircleShape)
                .size(44.dp, 44.dp)
                .padding(8.dp),
            tint = colorResource(id = app.common.R.color.color_surface),
        )
    }
}
