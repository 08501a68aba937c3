package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable as l
import jp.co.evvario.jreastapp.model.RegisteredUserId
import retrofit2.Call
import retrofit2.http.QueryMap
import retrofit2.http.GET as e_2

interface UserRegistrationApi {

    /**
     * This call sends no parameters, and the response carries the new id.
     */
    @e_2("user/register")
    fun registerUser(): l<RegisteredUserId>

    /**
     * This returns a Retrofit Call rather than the type used elsewhere, so it can be executed or
     * enqueued directly.
     */
    @e_2("user/checkAuthId")
    fun checkResetUser(@QueryMap(encoded = true) map: Map<String, String>): Call<Map<String, Boolean>>

}
