/*
 * Retrofit interface that POSTs a CampaignRequestData body to the campaign-info path, with the
 * subscription key sent in the Ocp-Apim-Subscription-Key header. It returns an unexecuted Call, so
 * the caller chooses between execute and enqueue to get the CampaignSource.
 */
package jp.co.evvario.jreastapp.commuter.repository

import jp.co.evvario.jreastapp.commuter.model.CampaignRequestData
import jp.co.evvario.jreastapp.commuter.model.CampaignSource
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CampaignApi {
    @POST("campaign-info")
    fun getCampaigns(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
            @Body requestData: CampaignRequestData
    ): Call<CampaignSource>
}
