/*
 * Moshi adapter that turns JSON strings into RoutePointType values.
 */
package jp.co.evvario.jreastapp.commuter.common

import com.squareup.moshi.FromJson
import jp.co.evvario.jreastapp.model.routesearch.RoutePointType

class RoutePointTypeAdapter {
    @FromJson
    @Throws(Exception::class)
    fun fromJson(value: String): RoutePointType {
        // Accepts either the uppercase name or one lowercase/camelCase spelling, so
        // "CURRENT_LOCATION" and "currentLocation" both give CURRENT_LOCATION. Any other string
        // throws, which stops parsing of the enclosing JSON.
        when (value) {
            "LOCATION", "location" -> return RoutePointType.LOCATION
            "POI", "poi" -> return RoutePointType.POI
            "STATION", "station" -> return RoutePointType.STATION
            "AIRPORT", "airport" -> return RoutePointType.AIRPORT
            "CURRENT_LOCATION", "currentLocation" -> return RoutePointType.CURRENT_LOCATION
            "SUGGESTION", "suggestion" -> return RoutePointType.SUGGESTION
            else -> throw Exception("")
        }
    }
}
