/*
 * Shows the message in the medium font at 14 dp converted to sp, with an OK button in the bold
 * font.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A message dialog with a single OK button; the button, a tap outside or back dismisses it.
 */
@Composable
fun MessageDialogScreen(
    message: String,
    onDismissRequest: () -> Unit,
    composeFont: ComposeFont
) {
    // The test tag is the same one messageDialog uses, so a UI test finds either dialog by it.
    AlertDialog(
        modifier = Modifier.testTag("messageDialog"),
        onDismissRequest = onDismissRequest,
        text = {
            Text(text = message, fontFamily = composeFont.mediumFontFamily, fontSize = 14.dp.dpToSp())
        },
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                // The OK button and any dismissal outside the dialog both call the same
                // onDismissRequest, so the caller cannot tell them apart.
                Text(text = "OK", fontFamily = composeFont.boldFontFamily)
            }
        }
    )
}
