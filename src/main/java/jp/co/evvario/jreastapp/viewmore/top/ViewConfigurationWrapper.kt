/*
 * Forwards the double-tap timings, minimum touch target size and touch slop to the wrapped Compose
 * configuration, while the long-press timeout is fixed at 200 milliseconds whatever the wrapped
 * value is.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize

class ViewConfigurationWrapper(
    private val viewConfiguration: ViewConfiguration
) : ViewConfiguration {
    override val doubleTapMinTimeMillis: Long get() = viewConfiguration.doubleTapMinTimeMillis
    override val doubleTapTimeoutMillis: Long get() = viewConfiguration.doubleTapTimeoutMillis

    // Fixed value instead of the wrapped configuration's
    override val longPressTimeoutMillis: Long get() = 200
    override val minimumTouchTargetSize: DpSize get() = viewConfiguration.minimumTouchTargetSize
    override val touchSlop: Float get() = viewConfiguration.touchSlop
}
