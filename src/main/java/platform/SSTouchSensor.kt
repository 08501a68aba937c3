/*
 * Every call is passed unchanged to the wrapped manager, nulls included, and start returns its
 * result as is; this class keeps no state.
 */
package platform

import jp.lanlebex.LanleBexManager
import service.TouchSensor

/**
 * [TouchSensor] over the LanleBex sound-touch manager.
 */
class SSTouchSensor(private val touchManager: LanleBexManager) : TouchSensor {
    override fun start(mode: LanleBexManager.ModeOption?): Boolean = touchManager.start(mode)

    override fun stop() {
        touchManager.stop()
    }

    override fun setCallback(callback: LanleBexManager.Callback?) {
        touchManager.setCallback(callback)
    }
}
