/*
 * Turns raw touch events into a pressed color state. Down and move set colorIdState to the
 * highlighted id. Release restores the default and runs action, while pointer-up or cancel restore
 * it without running action.
 */
package jp.co.evvario.jreastapp.common.compose

import android.view.MotionEvent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

@OptIn(ExperimentalComposeUiApi::class)
internal fun Modifier.tapHighlighted(
    colorIdState: MutableState<Int>,
    defaultColorResId: Int,
    highlightedColorResId: Int,
    action: () -> Unit
) = this.pointerInteropFilter { motionEvent ->
    when (motionEvent.actionMasked) {
        MotionEvent.ACTION_DOWN,
        MotionEvent.ACTION_MOVE -> {
            // Skipping an equal value avoids a redundant write on every move event.
            if (colorIdState.value != highlightedColorResId) {
                colorIdState.value = highlightedColorResId
            }
        }
        MotionEvent.ACTION_UP -> {
            colorIdState.value = defaultColorResId
            action()
        }
        MotionEvent.ACTION_POINTER_UP,
        MotionEvent.ACTION_CANCEL,
        -> {
            colorIdState.value = defaultColorResId
        }
    }
    // Returning true consumes every event, so parent handlers receive none.
    true
}
