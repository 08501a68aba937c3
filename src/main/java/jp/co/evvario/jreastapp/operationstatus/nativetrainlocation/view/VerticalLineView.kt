/*
 * Draws a route line centered in a box that is 339 dp wide and full height, with optional content
 * layered on top in the same box.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.model.operationstatus.VerticalLineItem

@Composable
fun VerticalLineView(
    verticalLineItem: VerticalLineItem,
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .width(339.dp)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // The hex code gets a '#' prefix before parsing, so colorCode must leave it out; for
        // example, "1A2B3C" becomes "#1A2B3C". parseColor throws IllegalArgumentException on
        // anything it cannot parse.
        Box(
            modifier = Modifier
                .testTag(verticalLineItem.testTag)
                .width(verticalLineItem.widthInt.toFloat().dp)
                .fillMaxHeight()
                .background(
                    color = Color(android.graphics.Color.parseColor("#${verticalLineItem.colorCode}"))
                ),
            contentAlignment = Alignment.TopStart,
        ) {}
        // Invoked after the line so it draws above it, centered by the outer Box; when content is
        // null, only the line is shown.
        content?.invoke(this)
    }
}
