/*
 * Declares the Retrofit POST that fetches campaign data for a route.
 */
package jp.co.evvario.jreastapp.routesearch.detail.campaign

import jp.co.evvario.jreastapp.model.routesearch.CampaignRequestData
import jp.co.evvario.jreastapp.model.routesearch.CampaignSource
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Campaign banners for a route. Built without a call adapter, so it returns plain Calls.
 */
interface CampaignApi {
    /**
     * The subscription key is passed on each call as a header, and the request body is written by
     * whichever converter the Retrofit instance has.
     */
    @POST("campaign-info")
    fun getCampaigns(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Body requestData: CampaignRequestData
    ): Call<CampaignSource>
}
