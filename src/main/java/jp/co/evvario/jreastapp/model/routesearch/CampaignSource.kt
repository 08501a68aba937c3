/*
 * Moshi model holding the campaign items, which are read from the JSON key "row".
 */
package jp.co.evvario.jreastapp.model.routesearch

import com.squareup.moshi.Json

data class CampaignSource(
    @Json(name = "row") val campaignList: List<CampaignSourceItem>
)
