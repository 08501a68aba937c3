/*
 * Draws the close icon centred in a Row whose modifier comes from tapHighlighted, which receives
 * the tint state, both color ids and the close callback.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.common.DrawableResources

/**
 * remember has no keys, so a later change to normalColorId does not reset the tint state.
 */
@Composable
fun CloseButton(
    modifier: Modifier,
    normalColorId: Int,
    focusedColorId: Int,
    close: () -> Unit
) {
    // Holds the color resource id currently used to tint the icon
    val focused = remember { mutableStateOf(normalColorId) }
    // The state object itself is passed in, not its value, so any write to it reaches the tint
    // below.
    val data = modifier.tapHighlighted(focused, normalColorId, focusedColorId, close)
    Row(modifier = data, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // The tint is read from focused.value on each recomposition.
        Icon(
            painterResource(id = DrawableResources.closeIcon), contentDescription = "closeIcon",
            tint = colorResource(id = focused.value)
        )
    }
}
