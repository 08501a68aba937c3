/*
 * Passes the show flag and a retry action to StationInfoErrorAndRetryView, drawn non-modal on the
 * error background colour from resources. A tap on retry calls dispose on the handle.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.common.ColorIds

/**
 * Error view of a loading screen: shown while [show] is true, with a retry label that asks the
 * [viewModel] to load again ([ResourceHandle.dispose]).
 */
@Composable
fun ComposeErrorView(
    viewModel: ResourceHandle,
    show: Boolean,
    composeFont: ComposeFont,
) {
    StationInfoErrorAndRetryView(
        composeFont = composeFont,
        visible = show,
        bgColor = colorResource(ColorIds.error_view_background),
        isModal = false,
        retryAction = { viewModel.dispose() },
    )
}
