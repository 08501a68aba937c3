/*
 * Creates and caches one shared ScaleFactorProvider whose scale factor is 20 dp; the open class
 * and protected constructor let a subclass override the value, while instances come from provide.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class DefaultItemDimensions protected constructor() : ScaleFactorProvider {
    companion object {
        private var instance: DefaultItemDimensions? = null

        fun provide(): ScaleFactorProvider {
            return instance ?: synchronized(this) {
                instance ?: run {
                    DefaultItemDimensions().also { instance = it }
                }
            }
        }
    }

    override fun getScaleFactor(): Dp {
        return 20.dp
    }
}
