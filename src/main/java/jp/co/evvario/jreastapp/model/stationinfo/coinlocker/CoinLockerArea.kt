/*
 * Serializable record of one coin locker area's id, name, locker sizes and status.
 */
package jp.co.evvario.jreastapp.model.stationinfo.coinlocker

import java.io.Serializable

data class CoinLockerArea(
  val areaId: Int,
  val areaName: String,
  val lockerSize: List<String>,
  val status: Int
) : Serializable
