/*
 * Moshi maps the JSON key nearest_stations_for_lines onto this String-to-String map.
 */
package jp.co.evvario.jreastapp.common.candidatestation.model

import com.squareup.moshi.Json
import java.io.Serializable

data class NearestStations(
    @Json(name = "nearest_stations_for_lines")
    var nearestStationsForLines: Map<String,String>
) : Serializable
