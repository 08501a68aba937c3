/*
 * Retrofit interface that requests take-over authentication data with a GET; map values are sent
 * unencoded, so callers must percent-encode them first.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.commuter.model.TakeOverAuthData
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface GetTakeOverApi {
    @GET("user/getTakeOver")
    fun getTakeOver(@QueryMap(encoded = true) map: Map<String, String>): Observable<TakeOverAuthData>
}
