/*
 * Wraps content in a Material Card whose background fades to a pressed color while touched, and
 * calls onTap when the finger lifts. A remembered pressed flag is set and cleared by raw touch
 * events. The flag selects the target of a color animation, and the animated color is passed to
 * the Card as its backgroundColor.
 */
package jp.co.evvario.jreastapp.common.compose

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.ColorIds

/**
 * 選択可能であると分かるようにハイライトを入れる題望付きのカード
 *
 * @param modifier Modifier
 * @param testTag TestTag
 * @param onTap タップした際の挙動
 * @param color 通常色
 * @param focusedColor タップ中色
 * @param shape カード形状
 * @param elevation 影深さ
 * @param content カードの内容物
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HighlightCard(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    onTap: () -> Unit,
    color: Color = colorResource(ColorIds.highlightCard),
    focusedColor: Color = colorResource(ColorIds.highlightCardPressed),
    shape: RoundedCornerShape = RoundedCornerShape(5.dp),
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The flag is remembered across recompositions, and every change retargets the card color
    // animation.
    var buttonPressed by remember { mutableStateOf(false) }
    // The animation moves toward focusedColor while pressed and back toward color on release;
    // cardColor.value recomposes the Card each frame.
    val cardColor = animateColorAsState(targetValue = if (buttonPressed) focusedColor else color)
    val testTagModifier = testTag?.let {
        modifier.testTag(testTag)
    } ?: modifier
    // The touch filter sits on the Card's own modifier, after the optional test tag, so the whole
    // card area receives the events.
    Card(
        modifier = testTagModifier
            .pointerInteropFilter { motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        buttonPressed = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        buttonPressed = true
                    }
                    // Clearing the flag first starts the fade back; onTap then fires once for this
                    // ACTION_UP.
                    MotionEvent.ACTION_UP -> {
                        buttonPressed = false
                        onTap()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        buttonPressed = false
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        // A second finger lifting ends the highlight without calling onTap.
                        buttonPressed = false
                    }
                }
                // Returning true consumes the event, so the Card keeps receiving the rest of the
                // gesture after ACTION_DOWN.
                true
            },
        shape = shape,
        backgroundColor = cardColor.value,
        elevation = elevation
    ) { content() }
}
