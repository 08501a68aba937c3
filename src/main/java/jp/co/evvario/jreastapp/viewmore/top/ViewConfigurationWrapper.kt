package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.ui.platform.e0_2
import androidx.compose.ui.platform.y2_2

/**
 * Every member except c forwards unchanged to the wrapped configuration, so only that one value
 * differs from it.
 */
class ViewConfigurationWrapper(
    private val viewConfiguration: e0_2
) : y2_2 {
    override fun a(): Long = viewConfiguration.a()
    override fun b(): Long = viewConfiguration.b()

    // Fixed value instead of the wrapped configuration's
    override fun c(): Long = 200
    override fun d(): Long = viewConfiguration.d()
    override fun e(): Float = viewConfiguration.e()
}
