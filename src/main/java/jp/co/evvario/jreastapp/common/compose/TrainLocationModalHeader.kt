/*
 * Forwards a header and a close button to their shared views. The fixed spacing values frame that
 * close button above and below.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The train location modal's header (info button and title with the line's icon) in this font. */
@Composable
fun ComposeFont.trainLocationModalHeader(delegate: TitledActionItem) {
    // Passes the receiver font as the first argument.
    TrainLocationModalHeaderView(this, delegate)
}

/** The close button of a modal header; a tap reaches [delegate]'s onEvent. */
@Composable
fun modalHeaderCloseButton(delegate: ComposeEventListener, modifier: Modifier) {
    // Only forwards the arguments; the close button's look and its event come from
    // ModalHeaderCloseButton.
    ModalHeaderCloseButton(delegate, modifier)
}

/** Space (dp) above a modal header's close button. */
fun topSpacing(): Int = 40

/** Space (dp) below a modal header's close button. */
fun bottomSpacing(): Int = 10
