package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.platform.e0_2
import androidx.compose.ui.platform.y2_2

class ScaledViewConfiguration(
    private val viewConfiguration: e0_2,
    scale: Float
) : y2_2 {
    /**
     * Scaled once when the object is built; for example, e() of 8 with scale 2 gives 16 on every
     * later call.
     */
    private val touchSlop = viewConfiguration.e() * scale

    /**
     * The other values pass through unchanged.
     */
    override fun a(): Long = viewConfiguration.a()

    override fun b(): Long = viewConfiguration.b()

    override fun c(): Long = viewConfiguration.c()

    override fun d(): Long = viewConfiguration.d()

    override fun e(): Float = touchSlop
}
