package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable as l
import jp.co.evvario.jreastapp.model.routesearch.Address
import retrofit2.http.QueryMap
import retrofit2.http.GET as e_2

interface LocationAddressApi {
    /**
     * The params reach the query string without extra encoding, so a raw space or ampersand would
     * corrupt the request.
     */
    @e_2("itsmo/address")
    fun getLocationAddress(@QueryMap(encoded = true) params: Map<String, String>): l<Address>
}
