/*
 * Returns SharedValueListener.getInstance() through a static method that Java can call.
 */
package version

import app.common.ValueListener
import listeners.SharedValueListener

/** Hands out the process-wide [ValueListener]. */
object ValueListenerFactory {
    @JvmStatic
    fun create(): ValueListener = SharedValueListener.getInstance()
}
