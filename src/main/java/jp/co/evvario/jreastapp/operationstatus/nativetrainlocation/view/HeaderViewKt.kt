/*
 * Renders the train-location modal header as a 96 dp ConstraintLayout holding a header body and a
 * close button pinned to the end. Three values observed from the view model drive the layout. Both
 * children share one TitledActionItem built here: its title and subtitle read the collected header
 * item, and its event and dismiss calls go straight to the view model, so the view keeps no state
 * of its own.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.TitledActionItem
import jp.co.evvario.jreastapp.common.compose.bottomSpacing
import jp.co.evvario.jreastapp.common.compose.modalHeaderCloseButton
import jp.co.evvario.jreastapp.common.compose.topSpacing
import jp.co.evvario.jreastapp.common.compose.trainLocationModalHeader
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.ModalHeaderViewModel

@Composable
fun HeaderView(headerViewModel: ModalHeaderViewModel) {
    // Each collectAsState read subscribes this composition, so a new header item, alpha or top
    // margin recomposes the view.
    val headerItem by headerViewModel.headerItem.collectAsState()
    val alpha by headerViewModel.alpha.collectAsState()
    val topMargin by headerViewModel.topMargin.collectAsState()
    val headerViewState = object : TitledActionItem {
        override fun getTitle() = headerItem.title
        override fun getSubtitle() = headerItem.subTitle

        // Read once when the item is created; title and subtitle follow the state.
        private val actionLabel = headerItem.remoteSvgUrl
        override fun getActionLabel() = actionLabel

        override fun onEvent() {
            headerViewModel.onEvent()
        }

        override fun onDismiss() {
            headerViewModel.onDismiss()
        }
    }
    // Setup is run on the new ComposeFont before trainLocationModalHeader draws with it.
    val composeFont = ComposeFont().apply { Setup() }

    ConstraintLayout(
        modifier = Modifier
            .height(96.dp)
            .fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier
                .alpha(alpha)
                .constrainAs(createRef()) {
                    // topMargin is taken as dp, so a value of 20 puts the header top 20 dp below
                    // the layout top. Alpha only changes visibility, so a faded header still keeps
                    // its place.
                    top.linkTo(parent.top, margin = topMargin.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            composeFont.trainLocationModalHeader(headerViewState)
        }
        // The close button gets the same action item as the header body. Because it sits outside
        // the Box, alpha and topMargin do not affect it, and it stays at the end between the fixed
        // top and bottom spacings.
        modalHeaderCloseButton(
            headerViewState,
            Modifier.constrainAs(createRef()) {
                top.linkTo(parent.top, margin = topSpacing().dp)
                bottom.linkTo(parent.bottom, margin = bottomSpacing().dp)
                end.linkTo(parent.end)
            },
        )
    }
}
