package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.l
import jp.co.evvario.jreastapp.commuter.model.StationInfoKind
import retrofit2.http.QueryMap
import retrofit2.w.e_2

interface StationInfoApi {
    /**
     * The map is sent unescaped, so its values must be encoded beforehand.
     */
    @e_2("stationinfo/kinds")
    fun getStationInfoKind(@QueryMap(encoded = true) params: Map<String, String>): l<List<StationInfoKind>>
}
