/*
 * Turns off overscroll effects for all the scrolling content it wraps.
 */
package unnamed

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Lays out [content] without the overscroll effect (no glow or stretch at the ends of its lists).
 */
@Composable
fun ComposeOverscrollConfigure(content: @Composable () -> Unit) {
    // The null factory reaches every scrollable inside content, nested ones included.
    CompositionLocalProvider(LocalOverscrollFactory provides null, content = content)
}
