/*
 * Draws a full-width strip one dp high, coloured from the separator resource.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.common.ColorIds

/**
 * 1 dp separator line between list rows, as wide as the caller's modifier allows.
 */
@Composable
fun ItemSeparatorView(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its padding or width limits apply before fillMaxWidth.
    // The background then fills only the one dp height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(ColorIds.separator))
    )
}
