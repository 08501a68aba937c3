/*
 * Overrides LocalViewConfiguration only for composables inside content; everything outside keeps
 * the normal touch slop.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * Lays out [content] with the touch slop scaled by [scale] (a larger slop lets a scroll of the
 * embedded diagram win over taps on its icons).
 */
@Composable
fun ViewConfigure(scale: Float, content: @Composable () -> Unit) {
    val viewConfiguration = LocalViewConfiguration.current
    // Keyed on both the outer configuration and scale, so the wrapper is rebuilt only when either
    // changes, not on every recomposition.
    val scaled = remember(viewConfiguration, scale) { ScaledViewConfiguration(viewConfiguration, scale) }
    CompositionLocalProvider(LocalViewConfiguration provides scaled, content = content)
}
