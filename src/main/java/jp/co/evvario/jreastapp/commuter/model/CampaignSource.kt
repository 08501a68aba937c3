/*
 * Moshi wrapper that reads the JSON "row" array into campaign items.
 */
package jp.co.evvario.jreastapp.commuter.model

import com.squareup.moshi.Json

data class CampaignSource(
    @Json(name = "row")
    val campaignList: List<CampaignSourceItem>
)
