/*
 * Lays out a section header: a leading spacer, full-width text in the secondary text colour and
 * the medium font family, and then a fixed 2 dp gap.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.common.ColorIds

@Composable
fun HeaderText(
    text: String,
    composeFont: ComposeFont,
    spacerModifier: Modifier = Modifier.size(width = 0.dp, height = 28.dp),
) {
    // By default this adds 28 dp above the header, and callers can pass their own modifier to
    // change that gap.
    Spacer(modifier = spacerModifier)
    Text(
        text = text,
        color = colorResource(ColorIds.secondaryTextColor),
        fontSize = 16.dp.dpToSp(),
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 0.dp),
        fontFamily = composeFont.mediumFontFamily,
    )
    // This 2 dp gap below the text is fixed and cannot be changed by callers.
    Spacer(modifier = Modifier.size(width = 0.dp, height = 2.dp))
}
