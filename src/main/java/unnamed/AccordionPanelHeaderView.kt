/*
 * Draws an accordion header row: a bold title filling the width and a small open-or-closed marker
 * at the end, with the whole row tappable.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.co.evvario.jreastapp.common.compose.ComposeFont

/**
 * The header of a panel that opens and closes: its title and an arrow that shows whether the panel
 * is open; a tap on the header toggles it.
 */
@Composable
fun AccordionPanelHeaderView(
    title: String,
    isExpand: Boolean,
    tapped: () -> Unit,
) {
    // clickable sits before padding, so the touch area takes in the padding too; the test tag lets
    // UI tests find the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { tapped() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("AccordionPanelHeaderView"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width left after the marker, which keeps the marker
        // at the right edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = ComposeFont.commonTextStyle(),
        )
        // One glyph shows for open and the other for closed; the caller owns isExpand and flips it
        // in tapped.
        Text(
            text = if (isExpand) "\u25B2" else "\u25BC",
            fontSize = 12.sp,
            style = ComposeFont.commonTextStyle(),
        )
    }
}
