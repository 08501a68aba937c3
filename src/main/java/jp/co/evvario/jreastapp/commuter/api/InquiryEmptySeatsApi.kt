package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.l
import jp.co.evvario.jreastapp.commuter.model.EmptySeatsStatus
import retrofit2.http.QueryMap
import retrofit2.w.e_2

interface InquiryEmptySeatsApi {
    /**
     * Callers must pre-encode the map values, because encoded = true stops any further escaping.
     */
    @e_2("sk/seat")
    fun getEmptySeats(@QueryMap(encoded = true) map: Map<String, String>): l<EmptySeatsStatus>
}
