/*
 * Makes one synchronous call and reduces every reply to a list of campaign items.
 */
package campaign

import jp.co.evvario.jreastapp.model.routesearch.CampaignRequestData
import jp.co.evvario.jreastapp.model.routesearch.CampaignSourceItem
import jp.co.evvario.jreastapp.routesearch.detail.campaign.CampaignApi

/**
 * Fetches campaign items. Blocking: call it off the main thread.
 */
class CampaignRepository(private val campaignApi: CampaignApi) {
    fun getCampaigns(requestData: CampaignRequestData, subscriptionKey: String = ""): List<CampaignSourceItem> {
        val response = campaignApi.getCampaigns(subscriptionKey, requestData).execute()
        // A non-2xx reply, a null body or a missing campaignList all give an empty list;
        // exceptions thrown by execute() reach the caller.
        if (!response.isSuccessful) return emptyList()
        return response.body()?.campaignList.orEmpty()
    }
}
