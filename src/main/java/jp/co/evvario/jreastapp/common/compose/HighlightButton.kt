/*
 * Draws a tappable box whose background fades from the normal color to the pressed color while a
 * finger is down, then calls onTap when the finger lifts. Raw touch events set a remembered
 * pressed flag. The flag picks the target of a color animation, and the animated value paints the
 * background behind the centered content.
 */
package jp.co.evvario.jreastapp.common.compose

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.common.ColorIds

/**
 * 選択可能であると分かるようにハイライトを入れる題望付きのボタン
 *
 * @param modifier Modifier
 * @param testTag TestTag
 * @param onTap タップした際の挙動
 * @param color 通常色
 * @param focusedColor タップ中色
 * @param buttonShape ボタン形状
 * @param content ボタンの内容物
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HighlightButton(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    onTap: () -> Unit,
    color: Color = colorResource(ColorIds.highlightButton),
    focusedColor: Color = colorResource(ColorIds.highlightButtonPressed),
    buttonShape: RoundedCornerShape = RoundedCornerShape(0.dp),
    content: @Composable () -> Unit,
) {
    // The flag is remembered so it survives recomposition, and each change to it triggers a
    // recomposition that retargets the color.
    var buttonPressed by remember { mutableStateOf(false) }
    // The color animates toward whichever color the flag selects, and reading buttonColor.value
    // below redraws the background on each animation frame.
    val buttonColor = animateColorAsState(targetValue = if (buttonPressed) focusedColor else color)
    // The caller's modifier is tagged only when testTag is not null, so a null tag passes it
    // through unchanged.
    val testTagModifier = testTag?.let {
        modifier.testTag(testTag)
    } ?: modifier
    val buttonModifier = testTagModifier.background(color = buttonColor.value, shape = buttonShape)
        .pointerInteropFilter { motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    buttonPressed = true
                }
                MotionEvent.ACTION_MOVE -> {
                    buttonPressed = true
                }
                // The flag clears before onTap runs, so the highlight starts fading back even if
                // onTap takes time.
                MotionEvent.ACTION_UP -> {
                    buttonPressed = false
                    onTap()
                }
                MotionEvent.ACTION_CANCEL -> {
                    buttonPressed = false
                }
                // When a second finger lifts, the highlight ends but onTap is not called.
                MotionEvent.ACTION_POINTER_UP -> {
                    buttonPressed = false
                }
            }
            // Every event is reported as consumed, including ACTION_DOWN, so later events of the
            // same gesture keep arriving here.
            true
        }
    Box(
        contentAlignment = Alignment.Center,
        modifier = buttonModifier
    ) {
        content()
    }
}
