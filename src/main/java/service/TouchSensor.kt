/*
 * Beacon detection that is started with an optional mode, stopped, and reports through a settable
 * callback.
 */
package service

import jp.lanlebex.LanleBexManager

/**
 * Detects the sound "touch" signals of station beacons.
 */
interface TouchSensor {
    fun start(mode: LanleBexManager.ModeOption?): Boolean

    fun stop()

    fun setCallback(callback: LanleBexManager.Callback?)
}
