package jp.co.evvario.jreastapp.common.api

import jp.co.evvario.jreastapp.model.RegisteredUserId
import retrofit2.http.GET

/**
 * 端末のユーザーを登録する API
 */
interface UserRegistrationApi {

    /**
     * 新しいユーザー ID と認証 ID を発行する。
     */
    @GET("user/register")
    suspend fun registerUser(): RegisteredUserId
}
