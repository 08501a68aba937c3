/*
 * Handles the account-service calls for account lookup, code-for-token exchange, token refresh and
 * logout. Every method configures the injected Retrofit.Builder with the given base URL, the
 * pinning client, the RxJava2 adapter and a Moshi converter, builds it and calls one MlpApi
 * method. App identifiers come from AppInfo rather than from callers: instanceId is used for the
 * account lookup and appId for the token and logout calls. Results subscribe on
 * tertiaryScreenState and are delivered on ui().
 */
package jp.co.evvario.jreastapp.common.repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.common.PinningHttpClient
import app.config.AppInfo
import app.config.ScreenStateSource
import java.util.concurrent.Executors
import jp.co.evvario.jreastapp.common.api.MlpApi
import jp.co.evvario.jreastapp.common.mlp.MlpConnectService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * retrofitBuilder is one kept instance that every method below reconfigures and builds, rather
 * than a builder created per call.
 */
class MlpAccountRepository(
    private val retrofitBuilder: Retrofit.Builder,
    private val schedulerProvider: ScreenStateSource,
    private val pinningHttpClient: PinningHttpClient,
    private val buildConfigProvider: AppInfo
) {
    /**
     * The access token is prefixed here, so a token abc is sent as "Bearer abc"; callers pass the
     * bare token. The instanceId from AppInfo goes along as the second argument.
     */
    fun fetchMyAccount(baseUrl: String, accessToken: String) =
        retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .client(pinningHttpClient.createClient())
            .build()
            .create(MlpApi::class.java)
            .getMyAccount("Bearer $accessToken", buildConfigProvider.instanceId)
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())

    /**
     * Exchanges an authorization code and its PKCE verifier for tokens. appId comes from AppInfo, not
     * from the caller; the redirect URI is the one the sign-in page was opened with.
     */
    fun requestToken(baseUrl: String, code: String, codeVerifier: String) =
        retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .client(pinningHttpClient.createClient())
            .build()
            .create(MlpApi::class.java)
            .token(
                clientId = buildConfigProvider.appId,
                redirectUri = MlpConnectService.REDIRECT_URI,
                code = code,
                codeVerifier = codeVerifier
            )
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())

    /**
     * Passes appId and the refresh token positionally to MlpApi.logout; no access token is sent
     * with it.
     */
    fun logout(baseUrl: String, refreshToken: String) =
        retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .client(pinningHttpClient.createClient())
            .build()
            .create(MlpApi::class.java)
            .logout(buildConfigProvider.appId, refreshToken)
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())

    /**
     * Sends appId as clientId together with the refresh token; unlike requestToken, no redirect
     * URI, code or verifier goes with it.
     */
    fun refreshAccessToken(baseUrl: String, refreshToken: String) =
        retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .client(pinningHttpClient.createClient())
            .build()
            .create(MlpApi::class.java)
            .refreshToken(
                clientId = buildConfigProvider.appId,
                refreshToken = refreshToken
            )
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())
}
