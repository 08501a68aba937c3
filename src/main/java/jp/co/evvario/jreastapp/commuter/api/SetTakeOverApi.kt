package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable as l
import jp.co.evvario.jreastapp.model.RegisteredUserId
import retrofit2.http.QueryMap
import retrofit2.http.GET as e_2

interface SetTakeOverApi {
    /**
     * Query values must already be percent-encoded, because encoded = true bypasses escaping.
     */
    @e_2("user/setTakeOver")
    fun setTakeOver(@QueryMap(encoded = true) map: Map<String, String>): l<RegisteredUserId>
}
