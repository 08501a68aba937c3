/*
 * Shows a Compose modal bottom sheet over an activity's content view. A shared boolean StateFlow
 * carries the visibility both ways: callers set it to false to close the sheet, and the sheet sets
 * it to false when the user dismisses it. Two effects run side by side: one shows the sheet and
 * hides it when the flag drops, and the other waits for the sheet to open and then close before
 * cleaning up.
 */
package jp.co.evvario.jreastapp.common.modal

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Shows Compose contents as a modal bottom sheet over an activity's screen.
 */
object BottomSheetLauncher {

    /**
     * Shows [content] in a sheet over [activity]. [state] tells whether the sheet is shown: it is
     * set to true here, and the sheet hides itself when it turns false. When the sheet is gone,
     * whether swiped away or hidden through [state], it is removed and [onDismiss] runs.
     */
    @OptIn(ExperimentalMaterialApi::class)
    fun showModal(
        activity: Activity,
        state: MutableStateFlow<Boolean>,
        onDismiss: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // Without a content root nothing is shown, and state is left untouched.
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val composeView = ComposeView(activity)
        // The flag is raised before composition so that the drop(1) below skips this true value,
        // which the StateFlow replays.
        state.value = true
        composeView.setContent {
            // With skipHalfExpanded, show() goes straight to Expanded, so the Expanded wait below
            // is met.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            LaunchedEffect(Unit) {
                sheetState.show()
                // The first emission is the state before the sheet was shown.
                state.drop(1).filter { !it }.first()
                sheetState.hide()
            }
            LaunchedEffect(Unit) {
                // The sheet starts Hidden, so it must first be seen Expanded; otherwise the first
                // Hidden value would dismiss it at once.
                snapshotFlow { sheetState.currentValue }
                    .filter { it == ModalBottomSheetValue.Expanded }
                    .first()
                snapshotFlow { sheetState.currentValue }
                    .filter { it == ModalBottomSheetValue.Hidden }
                    .first()
                state.value = false
                // Posting delays the removal until after this effect, so the view is not torn down
                // from inside its own composition; onDismiss therefore runs before the view is
                // actually removed.
                root.post { root.removeView(composeView) }
                onDismiss()
            }
            ModalBottomSheetLayout(
                sheetState = sheetState,
                sheetContent = { content() },
            ) {}
        }
        root.addView(
            composeView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
