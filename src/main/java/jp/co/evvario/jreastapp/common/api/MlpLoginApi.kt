/*
 * Declares two Retrofit POST endpoints that each return a Completable. The response body is not
 * read, and a request is sent only when its Completable is subscribed.
 */
package jp.co.evvario.jreastapp.common.api

import io.reactivex.Completable
import jp.co.evvario.jreastapp.model.MlpLoginParams
import jp.co.evvario.jreastapp.model.MlpLogoutRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * アプリのユーザーと MLP アカウントを連携・解除する API
 */
interface MlpLoginApi {

    @POST("mlp/login")
    fun login(@Body params: MlpLoginParams): Completable

    @POST("mlp/logout")
    fun mlpLogout(@Body body: MlpLogoutRequestBody): Completable
}
