/*
 * Shows a rounded tips balloon in the favourite-lines tab while the view model's
 * isTipsBalloonVisible flow is true, and draws nothing while it is false.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel

/**
 * Compose part of the favourite-lines tab: the tips balloon that points at the add button while no
 * line is saved. It shares the tab's view model through the fragment that hosts it.
 */
@Composable
fun FavoriteLineComposeContent() {
    val viewModel: OSFavoriteLineViewModel = viewModel()
    // collectAsState recomposes on every change of the flow, so the balloon disappears as soon as
    // the flag turns false.
    val visible by viewModel.isTipsBalloonVisible.collectAsState()
    if (!visible) return
    // remember keeps one ComposeFont across recompositions. InitFont still runs on every
    // composition, before the Text below reads composeFont.medium.
    val composeFont = remember { ComposeFont() }
    composeFont.InitFont()
    // Modifier order matters here. The first padding is an outer margin of 20 by 8 dp, and the
    // background fills the space inside it. The second padding then insets the text 14 by 10 dp
    // within the coloured area.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .background(colorResource(id = R.color.os_favorite_line_tips_balloon), RoundedCornerShape(8.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp)
    ) {
        Text(
            text = stringResource(id = R.string.os_favorite_line_tips_balloon),
            color = colorResource(id = R.color.os_favorite_line_tips_balloon_text),
            fontSize = 14.sp,
            fontFamily = composeFont.medium,
        )
    }
}
