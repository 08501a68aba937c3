/*
 * Moshi reads the JSON key nearest_stations_for_lines into a string-to-string map.
 */
package jp.co.evvario.jreastapp.commuter.model

import com.squareup.moshi.Json
import java.io.Serializable

data class NearestStations(
    @Json(name = "nearest_stations_for_lines") var nearestStationsForLines: Map<String, String>
) : Serializable
