/*
 * Holds a company name and a station name that Moshi reads from the JSON keys Station2CompanyName
 * and Station2StationName.
 */
package jp.co.evvario.jreastapp.viewmore.suica.model

import com.squareup.moshi.Json

data class Station2(
    @Json(name = "Station2CompanyName") val station2CompanyName: String,
    @Json(name = "Station2StationName") val station2StationName: String
)
