/*
 * Moshi request body that sends lists of station IDs and line codes.
 */
package jp.co.evvario.jreastapp.commuter.model

import com.squareup.moshi.Json

data class CampaignRequestData(
    @Json(name = "station_id")
    val stationId: List<Int>,
    @Json(name = "line_code")
    val lineCode: List<Int>
)
