/*
 * Declares the Retrofit GET for share-cycle port availability.
 */
package jp.co.evvario.jreastapp.routesearch.detail.repository

import jp.co.evvario.jreastapp.model.routesearch.ShareCycleAvailability
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Share-cycle port availability for the departure and arrival ports of a cycle segment.
 */
interface ShareCycleApi {
    /**
     * encoded = true sends keys and values as given, so callers must percent-encode them; because
     * the function suspends and returns a non-null body, Retrofit throws on non-2xx responses.
     */
    @GET("sharecycle/availability")
    suspend fun getAvailability(@QueryMap(encoded = true) params: Map<String, String>): ShareCycleAvailability
}
