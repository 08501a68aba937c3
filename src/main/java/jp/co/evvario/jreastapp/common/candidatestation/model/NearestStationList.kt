/*
 * Serializable holder for two mutable lists of NearestStationListItem, one for nearest stations
 * and one for bus stops.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

import java.io.Serializable
import jp.co.evvario.jreastapp.commuter.model.NearestStationListItem

data class NearestStationList(
    var nearestStations : List<NearestStationListItem>,
    var busStops : List<NearestStationListItem>):Serializable {
}
