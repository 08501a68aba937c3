package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.l
import retrofit2.http.QueryMap
import retrofit2.w.e_2

interface SetTokenApi {
    /**
     * The response is read as a plain String, not as a model type.
     */
    @e_2("user/settoken")
    fun setToken(@QueryMap(encoded = true) map: Map<String, String>): l<String>
}
