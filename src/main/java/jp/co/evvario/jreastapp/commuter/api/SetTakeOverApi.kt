/*
 * Retrofit interface that calls user/setTakeOver with pre-encoded query parameters and receives
 * the resulting RegisteredUserId.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.RegisteredUserId
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface SetTakeOverApi {
    @GET("user/setTakeOver")
    fun setTakeOver(@QueryMap(encoded = true) map: Map<String, String>): Observable<RegisteredUserId>
}
