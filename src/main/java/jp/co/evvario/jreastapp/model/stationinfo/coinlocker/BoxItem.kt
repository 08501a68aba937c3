/*
 * Holds the availability icon, empty count and total count for one box size; Serializable, so it
 * can be passed along whole.
 */
package jp.co.evvario.jreastapp.model.stationinfo.coinlocker

import java.io.Serializable

import jp.co.evvario.jreastapp.model.stationinfo.BoxSize

data class BoxItem(
    val size: BoxSize,
    val statusIcon: LockerAvailableStatus,
    val emptyCount: Int,
    val totalCount: Int
) : Serializable
