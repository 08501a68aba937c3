/*
 * One campaign entry decoded by Moshi, with snake_case JSON keys mapped to camelCase properties;
 * station, line, title, title color and all three URLs may be null, while the other fields are
 * non-null.
 */
package jp.co.evvario.jreastapp.commuter.model

import com.squareup.moshi.Json

data class CampaignSourceItem(
    @Json(name = "campaign_id")
    val campaignId: Int,
    @Json(name = "station_id")
    val stationId: Int?,
    @Json(name = "line_code")
    val lineCode: Int?,
    val start: String,
    val end: String,
    val image: String,
    val title: String?,
    val text: String,
    @Json(name = "title_color")
    val titleColor: String?,
    @Json(name = "text_color")
    val textColor: String,
    @Json(name = "bg_color")
    val bgColor: String,
    @Json(name = "ios_url")
    val iosURL: String?,
    @Json(name = "android_url")
    val androidURL: String?,
    @Json(name = "common_url")
    val commonURL: String?,
    val target: String,
    val priority: Long,
    val times: String,
    val size: String
)
