/*
 * Retrofit interface fetching StationInfoKind entries for caller-built, pre-encoded query
 * parameters, emitted together as one list.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface StationInfoApi {
    @GET("stationinfo/kinds")
    fun getStationInfoKind(@QueryMap(encoded = true) params: Map<String, String>): Observable<List<StationInfoKind>>
}
