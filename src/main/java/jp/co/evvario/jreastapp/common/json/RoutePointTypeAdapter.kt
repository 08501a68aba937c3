/*
 * Moshi calls fromJson to turn a JSON string into a RoutePointType, accepting both the camelCase
 * form and the upper-snake constant name for each of the seven types.
 */
package jp.co.evvario.jreastapp.common.json

import com.squareup.moshi.FromJson
import jp.co.evvario.jreastapp.model.routesearch.RoutePointType

class RoutePointTypeAdapter {
    @FromJson
    @Throws(Exception::class)
    fun fromJson(value: String): RoutePointType {
        // Matching is exact, so "Station" or "bus_stop" reaches the else branch and the exception
        // propagates out of this adapter.
        return when (value) {
            "suggestion", "SUGGESTION" -> RoutePointType.SUGGESTION
            "station", "STATION" -> RoutePointType.STATION
            "airport", "AIRPORT" -> RoutePointType.AIRPORT
            "poi", "POI" -> RoutePointType.POI
            "busStop", "BUS_STOP" -> RoutePointType.BUS_STOP
            "currentLocation", "CURRENT_LOCATION" -> RoutePointType.CURRENT_LOCATION
            "location", "LOCATION" -> RoutePointType.LOCATION
            else -> throw Exception("")
        }
    }
}
