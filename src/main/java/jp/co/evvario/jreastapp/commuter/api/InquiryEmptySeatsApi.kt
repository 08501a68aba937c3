/*
 * Retrofit interface querying seat availability; the caller's pre-encoded query map is sent
 * unchanged and the reply is parsed into EmptySeatsStatus.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.routesearch.EmptySeatsStatus
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface InquiryEmptySeatsApi {
    @GET("sk/seat")
    fun getEmptySeats(@QueryMap(encoded = true) map: Map<String, String>): Observable<EmptySeatsStatus>
}
