/*
 * Wraps a ScrollState as a no-argument function that returns its current offset, for snapshotFlow.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime

import androidx.compose.foundation.ScrollState

internal class ScrollStateValue(private val scrollState: ScrollState) : () -> Int {
    override fun invoke(): Int {
        return this.scrollState.value
    }
}
