/*
 * Holds the company and station names that the mapper reads from the first entry as the departure
 * station.
 */
package jp.co.evvario.jreastapp.viewmore.suica.model

import com.squareup.moshi.Json

data class Station1(
    @Json(name = "Station1CompanyName") val station1CompanyName: String,
    @Json(name = "Station1StationName") val station1StationName: String,
)
