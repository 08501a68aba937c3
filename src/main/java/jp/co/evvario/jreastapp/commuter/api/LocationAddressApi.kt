/*
 * Retrofit interface that fetches an Address using a caller-built query map whose values Retrofit
 * sends without further encoding.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.routesearch.Address
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface LocationAddressApi {
    @GET("itsmo/address")
    fun getLocationAddress(@QueryMap(encoded = true) params: Map<String, String>): Observable<Address>
}
