package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable as l
import jp.co.evvario.jreastapp.model.routesearch.EmptySeatsStatus
import retrofit2.http.QueryMap
import retrofit2.http.GET as e_2

interface InquiryEmptySeatsApi {
    /**
     * Callers must pre-encode the map values, because encoded = true stops any further escaping.
     */
    @e_2("sk/seat")
    fun getEmptySeats(@QueryMap(encoded = true) map: Map<String, String>): l<EmptySeatsStatus>
}
