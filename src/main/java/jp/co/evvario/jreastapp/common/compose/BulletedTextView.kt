/*
 * Renders a vertical list in which each string becomes one row made of a bullet glyph, a 5 dp gap
 * and then the text, with both texts using the same size, line height, medium font family and
 * color.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.common.ColorIds

/**
 * fontSizeDp and lineHeight are dp values converted to sp under the current density, so the
 * rendered size stays at the given dp whatever the font scale.
 */
@Composable
fun BulletedTextView(
    bulletedTextList: List<String>,
    modifier: Modifier = Modifier,
    fontSizeDp: Float,
    lineHeight: Float,
    composeFont: ComposeFont,
    bulletPoint: String = "•",
    color: Color = colorResource(id = ColorIds.defaultText)
) {
    Column(modifier) {
        // An empty list gives an empty Column, and duplicate strings each get their own row.
        bulletedTextList.forEach { bulletedText ->
            Row {
                Text(
                    bulletPoint, fontSize = dpToSp(fontSizeDp), lineHeight = dpToSp(lineHeight),
                    fontFamily = composeFont.mediumFontFamily,
                    color = color
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The item is a separate Text in the Row, so its wrapped lines stay beside the
                // bullet.
                Text(
                    bulletedText, fontSize = dpToSp(fontSizeDp), lineHeight = dpToSp(lineHeight),
                    fontFamily = composeFont.mediumFontFamily,
                    color = color
                )
            }
        }
    }
}
