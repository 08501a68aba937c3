/*
 * Groups the app's login-related HTTP calls: push-settings fetch and update, login, logout, user
 * registration and token submission. Each method builds a fresh Retrofit instance for the given
 * base URL, using the client from PinningHttpClient and the RxJava2 call adapter, and then calls
 * one endpoint interface. The JSON endpoints use Moshi with KotlinJsonAdapterFactory, while
 * setToken uses the scalars converter. Every method except registerUser subscribes on
 * tertiaryScreenState and observes on ui(). With the synchronous RxJava2 adapter, the request runs
 * when the caller subscribes and the result arrives on the ui() scheduler.
 */
package jp.co.evvario.jreastapp.common.repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.common.PinningHttpClient
import app.config.ScreenStateSource
import java.util.concurrent.Executors
import jp.co.evvario.jreastapp.common.api.MlpLoginApi
import jp.co.evvario.jreastapp.common.api.PushSettingsApi
import jp.co.evvario.jreastapp.commuter.api.SetTokenApi
import jp.co.evvario.jreastapp.common.api.UserRegistrationApi
import jp.co.evvario.jreastapp.model.MlpLoginParams
import jp.co.evvario.jreastapp.model.MlpLogoutRequestBody
import jp.co.evvario.jreastapp.model.PushSettings
import jp.co.evvario.jreastapp.model.PushSettingsRequestBody
import request.RequestParameters
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class LoginRepository(
    private val schedulerProvider: ScreenStateSource,
    private val pinningHttpClient: PinningHttpClient
) {
    /**
     * The access token is handed to getPushSettings unchanged; no prefix is added here, whereas
     * fetchMyAccount in MlpAccountRepository prepends "Bearer ".
     */
    fun fetchPushSettings(
        baseUrl: String,
        accessToken: String
    ) =
        Retrofit.Builder()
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
            .create(PushSettingsApi::class.java)
            .getPushSettings(accessToken)
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())

    /**
     * Packs the three credentials into one MlpLoginParams object for the login call; unlike its
     * neighbours, this builder sets no callbackExecutor.
     */
    fun login(
        baseUrl: String,
        userId: String,
        authId: String,
        accessToken: String
    ) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(pinningHttpClient.createClient())
            .build()
            .create(MlpLoginApi::class.java)
            .login(MlpLoginParams(userId, authId, accessToken))
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())

    /**
     * Sends userId and authId wrapped in MlpLogoutRequestBody; no access token is included in this
     * request.
     */
    fun mlpLogout(
        baseUrl: String,
        userId: String,
        authId: String
    ) =
        Retrofit.Builder()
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
            .create(MlpLoginApi::class.java)
            .mlpLogout(MlpLogoutRequestBody(userId, authId))
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())

    /**
     * Wraps userId and the given PushSettings object in one PushSettingsRequestBody, so whatever
     * settings object the caller passes is sent as a whole.
     */
    fun updatePushSettings(
        baseUrl: String,
        userId: String,
        pushSettings: PushSettings
    ) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(pinningHttpClient.createClient())
            .build()
            .create(PushSettingsApi::class.java)
            .pushSettings(
                PushSettingsRequestBody(
                    userId,
                    pushSettings
                )
            )
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())


    /**
     * Declared suspend and applies no subscribeOn or observeOn. It returns whatever
     * UserRegistrationApi.registerUser() returns, so threading depends on that method and on the
     * caller. Apart from the base URL, no arguments are passed.
     */
    suspend fun registerUser(
        url: String,
    ) =
        Retrofit.Builder()
            .baseUrl(url)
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
            .create(UserRegistrationApi::class.java).registerUser()

    /**
     * requestParameter is flattened by toParams() before sending, and the scalars converter means
     * the response is read as plain text rather than parsed as JSON.
     */
    fun setToken(
        baseUrl: String,
        requestParameter: RequestParameters
    ) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(pinningHttpClient.createClient())
            .build()
            .create(SetTokenApi::class.java)
            .setToken(requestParameter.toParams())
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())
}
