/*
 * Shows a circular progress spinner that fades in and out with the visible flag. Its position, top
 * padding, size and stroke width all come from the given indicator type.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource

import app.common.ColorIds

@Composable
fun ComposeIndicator(
    visible: Boolean,
    type: ComposeIndicatorType,
) {
    // The full-size Box gives the align modifier the whole available area to position within, so
    // the type's alignment can place the spinner anywhere on screen and not just inside its own
    // bounds.
    Box(Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(300, 300)),
            exit = fadeOut(tween(300)),
            modifier =
            Modifier
                .align(type.alignment())
                .padding(top = type.topPadding),
        ) {
            // The test tag lets UI tests find this spinner.
            CircularProgressIndicator(
                modifier =
                Modifier
                    .testTag("commuter-circle-indicator")
                    .size(type.circularProgressSize().progress),
                color = colorResource(ColorIds.circularProgressColor),
                strokeWidth = type.circularProgressSize().stroke,
            )
        }
    }
}
