/*
 * Pairs a jrId and a direction string with that direction's list of OpStatus values.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable
import jp.co.evvario.jreastapp.model.operationstatus.OpStatus

data class StatusWithDirection(
    val jrId: String,
    val direction: String,
    val opStatuses: List<OpStatus>,
) : Serializable
