/*
 * Serializable wrapper around a list of nearest station entries.
 */
package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable

data class NearestStationList(
    var nearestStations: List<NearestStationListItem>
) : Serializable
