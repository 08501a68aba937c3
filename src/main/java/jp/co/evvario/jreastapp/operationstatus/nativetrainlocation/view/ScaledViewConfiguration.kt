package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize

class ScaledViewConfiguration(
    private val viewConfiguration: ViewConfiguration,
    scale: Float
) : ViewConfiguration {
    /**
     * Scaled once when the object is built; for example, touchSlop of 8 with scale 2 gives 16 on every
     * later call.
     */
    override val touchSlop = viewConfiguration.touchSlop * scale

    /**
     * The other values pass through unchanged.
     */
    override val longPressTimeoutMillis: Long get() = viewConfiguration.longPressTimeoutMillis

    override val doubleTapTimeoutMillis: Long get() = viewConfiguration.doubleTapTimeoutMillis

    override val doubleTapMinTimeMillis: Long get() = viewConfiguration.doubleTapMinTimeMillis

    override val minimumTouchTargetSize: DpSize get() = viewConfiguration.minimumTouchTargetSize
}
