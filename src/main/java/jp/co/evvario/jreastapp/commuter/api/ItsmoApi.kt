/*
 * Retrofit interface for keyword lookups: getPois returns matching route points directly, while
 * getSuggestions returns suggestion entries, and a suggestion's sid can be substituted into the
 * path of getSuggestionDetail to fetch that single route point.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.commuter.candidatestation.model.Suggest
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.Query

interface ItsmoApi {
    @GET("itsmo/pois")
    fun getPois(@Query("keywords") keyword: String): Observable<List<RoutePoint>>

    @GET("itsmo/suggestions")
    fun getSuggestions(
        @Query("keyword") keyword: String,
        @Query("type") type: String)
    : Observable<Suggest>

    @GET("itsmo/suggestions/{sid}")
    fun getSuggestionDetail(@Path("sid") sid: String): Observable<RoutePoint>
}
