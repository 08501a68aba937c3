package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable as l
import jp.co.evvario.jreastapp.commuter.model.TakeOverAuthData
import retrofit2.http.QueryMap
import retrofit2.http.GET as e_2

interface GetTakeOverApi {
    /**
     * Query values are not re-encoded here, so callers must pass them already percent-encoded.
     */
    @e_2("user/getTakeOver")
    fun getTakeOver(@QueryMap(encoded = true) map: Map<String, String>): l<TakeOverAuthData>
}
