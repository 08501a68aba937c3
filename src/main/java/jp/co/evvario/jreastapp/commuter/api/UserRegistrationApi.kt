/*
 * Retrofit interface where registerUser needs no parameters and emits a RegisteredUserId, while
 * checkResetUser returns a plain Call that the caller must execute or enqueue.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.RegisteredUserId
import retrofit2.Call
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface UserRegistrationApi {

    @GET("user/register")
    fun registerUser(): Observable<RegisteredUserId>

    @GET("user/checkAuthId")
    fun checkResetUser(@QueryMap(encoded = true) map: Map<String, String>): Call<Map<String, Boolean>>

}
