/*
 * Lazily creates and caches one CompactItemDimensions, whose scale factor is 15 dp, in its own
 * field apart from the DefaultItemDimensions cache.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CompactItemDimensions private constructor(): DefaultItemDimensions() {

    companion object {
        private var compactInstance: DefaultItemDimensions? = null

        fun provide(): ScaleFactorProvider {
            // The second null check inside the lock stops a thread that waited on the lock from
            // replacing an instance another thread has just stored.
            return compactInstance ?: synchronized(this) {
                compactInstance ?: run {
                    CompactItemDimensions().also { compactInstance = it }
                }
            }
        }
    }

    override fun getScaleFactor(): Dp {
        return 15.dp
    }
}
