package jp.co.evvario.jreastapp.common.compose

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import app.common.ColorIds

/**
 * タップ可能なテキスト
 * @param text input text
 * @param modifier Modifier
 * @param testTag test tag
 * @param fontSize text font size.
 * @param fontFamily text font family.
 * @param lineHeight text line height.
 * @param onTap action when tap.
 * @param color text color
 * @param focusedColor text focused color
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HighlightTextView(
    text: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTap: () -> Unit,
    color: Color = colorResource(ColorIds.highlightText),
    focusedColor: Color = colorResource(ColorIds.highlightTextFocused)
) {
    // Remembered so the pressed state survives recomposition; it resets only when the view leaves
    // the composition.
    var isPressed = remember { mutableStateOf(false) }
    // Animates between the two colors instead of switching at once, so a quick tap may show only
    // part of the fade.
    val textColor = animateColorAsState(if (isPressed.value) focusedColor else color)
    // The test tag is applied only when given, leaving the caller's modifier unchanged otherwise.
    var interactiveModifier = if (testTag != null) {
        modifier.testTag(testTag)
    } else {
        modifier
    }
    // Detect touches on the text to switch the highlight and fire onTap
    interactiveModifier = interactiveModifier.pointerInteropFilter {
        when (it.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed.value = true
            }
            MotionEvent.ACTION_MOVE -> {
                isPressed.value = true
            }
            // A second finger lifting also clears the highlight, even though the first finger is
            // still down.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_UP -> {
                isPressed.value = false
            }
            // onTap runs on any finger lift, even after the finger has moved off the text; only a
            // cancel from the parent suppresses it.
            MotionEvent.ACTION_UP -> {
                isPressed.value = false
                onTap()
            }
        }
        // Returning true claims every event, so this view receives the rest of the gesture and
        // touches never reach views beneath it.
        return@pointerInteropFilter true
    }

    // text
    Box(
        modifier = interactiveModifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = fontSize,
            fontFamily = fontFamily,
            color = textColor.value,
            lineHeight = lineHeight,
        )
    }
}
