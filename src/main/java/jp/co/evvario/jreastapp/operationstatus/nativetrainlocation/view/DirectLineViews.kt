/*
 * Draws the name of a through line either as a tappable pill-shaped button or as plain text. Both
 * hand the drawing of the name itself to TransitionLineText.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.extension.parseColorCode
import jp.co.evvario.jreastapp.model.operationstatus.TransitionLineItem
import resource.ColorResources

/**
 * Button of a line that runs through onto another line (drawn on the main line, not on a branch):
 * the line name framed in the line's colour; a tap hands the line's url to the callback.
 */
@Composable
fun transitionLineButtonView(
    item: TransitionLineItem,
    textAlign: TextAlign,
    isWideButtonHeight: Boolean,
    tappedTransitionLineButton: (String) -> Unit
) {
    // Parsed once and used for the frame and, passed on, for the text, so the two colours always
    // match.
    val tintColor = Color(parseColorCode(item.colorCode))
    // Modifier order matters. Border, background and clickable come before padding, so the whole
    // pill takes the tap, and the 8dp padding only insets the text. The height is 30dp for the
    // wide form and 22dp otherwise.
    Box(
        modifier = Modifier
            .testTag("DirectTransitionLineButton")
            .height(if (isWideButtonHeight) 30.dp else 22.dp)
            .border(1.dp, tintColor, RoundedCornerShape(50))
            .background(colorResource(ColorResources.transitionBackground), RoundedCornerShape(50))
            .clickable { tappedTransitionLineButton(item.url) }
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        TransitionLineText(item, textAlign, tintColor)
    }
}

/**
 * Name of a through line that is not tappable, in the line's colour.
 */
@Composable
fun transitionLineText(item: TransitionLineItem, textAlign: TextAlign) {
    // No tint is passed, so the text colour is left to TransitionLineText's default.
    TransitionLineText(item, textAlign)
}
