/*
 * Shows a full-screen error placeholder for station information, with an image, an error message
 * and a tappable retry label, using the same layout as the empty-data view. Tapping the label
 * calls the caller's retryAction. The label's colour follows the press state of a remembered
 * interaction source and animates between two colour resources. The press state is created before
 * the visible check, so it is kept across recompositions even while the view is hidden.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.common.ColorIds
import app.common.DrawableResources
import app.common.ResourceIds

@Composable
fun StationInfoErrorAndRetryView(
    composeFont: ComposeFont,
    visible: Boolean,
    bgColor: Color,
    isModal: Boolean,
    retryAction: () -> Unit
) {
    // remember keeps one interaction source across recompositions. The clickable on the retry
    // label reports presses to it, and collectIsPressedAsState reads them back as state.
    val interactionSource = remember { MutableInteractionSource() }
    val pressedState = interactionSource.collectIsPressedAsState()
    val textColor = if (pressedState.value) {
        colorResource(ColorIds.retry_text_pressed)
    } else {
        colorResource(ColorIds.retry_text)
    }
    // The text colour fades between the pressed and normal colours instead of jumping. The empty
    // label only names the animation for tooling.
    val textColorState = animateColorAsState(targetValue = textColor, label = "")

    if (visible) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = bgColor),
            verticalArrangement = Arrangement.spacedBy(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // These are the same offsets as the empty-data view: counting the 25 dp gap, the image
            // starts 80 dp down in a modal and 130 dp down otherwise.
            if (isModal) {
                Spacer(modifier = Modifier.height(55.dp))
            } else {
                Spacer(modifier = Modifier.height(105.dp))
            }

            Image(
                painter = painterResource(DrawableResources.station_info_empty_data),
                contentDescription = "StationInfoEmptyDataViewImage"
            )

            Text(
                text = stringResource(ResourceIds.station_info_error_message),
                fontSize = 18.dp.dpToSp(),
                fontFamily = composeFont.boldFontFamily,
                color = colorResource(ColorIds.message_text)
            )

            // indication = null removes the default press ripple, so the animated text colour is
            // the only feedback for a press.
            Text(
                text = stringResource(ResourceIds.station_info_retry),
                fontSize = 16.dp.dpToSp(),
                fontFamily = composeFont.boldFontFamily,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = retryAction
                ),
                color = textColorState.value
            )
        } // Column
    }
}
