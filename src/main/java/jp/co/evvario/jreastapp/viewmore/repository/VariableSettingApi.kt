/*
 * Two suspending Retrofit POST calls that send a YamachanVariables body, so callers must run them
 * inside a coroutine.
 */
package jp.co.evvario.jreastapp.viewmore.repository

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The per-account variable store (MLP id, auth id and the favourite view-more items) on the app's
 * server; paths are relative to the base URL of the app's Retrofit.
 */
interface VariableSettingApi {

    /**
     * The reply is parsed into the same type as the request.
     */
    @POST("variable/get")
    suspend fun getVariable(@Body variables: YamachanVariables): YamachanVariables

    @POST("variable/set")
    suspend fun setVariable(@Body variables: YamachanVariables)
}
