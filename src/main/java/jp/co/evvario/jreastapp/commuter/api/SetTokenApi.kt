/*
 * Retrofit interface that calls user/settoken with pre-encoded query parameters, returning a
 * String.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface SetTokenApi {
    @GET("user/settoken")
    fun setToken(@QueryMap(encoded = true) map: Map<String, String>): Observable<String>
}
