/*
 * Wraps a list of LockerLocation values in one immutable value.
 */
package jp.co.evvario.jreastapp.model.stationinfo.coinlocker

import jp.co.evvario.jreastapp.model.stationinfo.LockerLocation

data class LockerLocationInfo(
    val locations: List<LockerLocation>
)
