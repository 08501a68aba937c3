/*
 * Retrofit interface with two nearby-station lookups that both take a caller-built, pre-encoded
 * query map: stationsearch/search yields NearestStations, while stationsearch/searchStations
 * yields a NearestStationList.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.commuter.model.NearestStationList
import jp.co.evvario.jreastapp.commuter.model.NearestStations
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface NearStationsApi {
    @GET("stationsearch/search")
    fun getNearestStationForLine(@QueryMap(encoded = true) params: Map<String, String>): Observable<NearestStations>

    @GET("stationsearch/searchStations")
    fun getNearestStation(@QueryMap(encoded = true) params: Map<String, String>): Observable<NearestStationList>
}
