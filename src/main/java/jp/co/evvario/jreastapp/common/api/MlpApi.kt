/*
 * Declares Retrofit calls to an OpenID Connect server and to an account endpoint, each returning
 * an RxJava Single that emits once or fails. Tokens are first obtained by exchanging an
 * authorization code together with its PKCE code verifier, then renewed or revoked with the
 * refresh token. The access token is sent as a header when reading the user's account.
 */
package jp.co.evvario.jreastapp.common.api

import jp.co.evvario.jreastapp.common.mlp.model.MlpAccountInfoList
import jp.co.evvario.jreastapp.common.mlp.model.OpenIdConnectTokenResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * MLPアクセス用のリトロフィットのインターフェース
 */

interface MlpApi {

    /**
     * grantType defaults to the authorization-code grant, so callers pass only the client,
     * redirect URI, code and verifier.
     */
    @FormUrlEncoded
    @POST("/auth/realms/jre-mlp/protocol/openid-connect/token")
    fun token(
        @Field("grant_type") grantType: String = "authorization_code",
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String
    ): Single<OpenIdConnectTokenResult>

    @FormUrlEncoded
    @POST("/auth/realms/jre-mlp/protocol/openid-connect/token")
    fun refreshToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String
    ): Single<OpenIdConnectTokenResult>

    /**
     * Returns the raw Response instead of a parsed body, so the caller reads the HTTP status
     * itself.
     */
    @FormUrlEncoded
    @POST("/auth/realms/jre-mlp/protocol/openid-connect/logout")
    fun logout(
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String
    ): Single<Response<Void>>

    @GET("/accounts/me")
    fun getMyAccount(
        @Header("Authorization") accessToken: String,
        @Header("X-MLP-USER-KEY") apiKey: String
    ): Single<MlpAccountInfoList>
}
