/*
 * Parameters for a campaign lookup, which Moshi serializes under snake_case JSON keys, with the
 * via-station and line-code fields sent as lists of ids.
 */
package jp.co.evvario.jreastapp.model.routesearch

import com.squareup.moshi.Json

data class CampaignRequestData(
    @Json(name = "target_date") val targetDate: String?,
    @Json(name = "screen_type") val screenType: Int,
    @Json(name = "from_station_id") val fromStationId: Int?,
    @Json(name = "to_station_id") val toStationId: Int?,
    @Json(name = "via_station_id") val viaStationIds: List<Int>,
    @Json(name = "line_code") val lineCode: List<Int>
)
