/*
 * Calls the take-over API to issue credentials for the current user, or to recover a user from
 * issued credentials. Each call builds a fresh Retrofit instance for the given base URL, with
 * Moshi for JSON and the HTTP client from PinningHttpClient. Query values are URL-encoded before
 * they reach the API interface. Work is subscribed on the tertiaryScreenState scheduler and
 * results are observed on the ui() scheduler, so callers' subscribe callbacks run there.
 */
package jp.co.evvario.jreastapp.commuter.repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.common.PinningHttpClient
import app.config.ScreenStateSource
import java.net.URLEncoder
import java.util.concurrent.Executors
import jp.co.evvario.jreastapp.commuter.api.GetTakeOverApi
import jp.co.evvario.jreastapp.commuter.api.SetTakeOverApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 引継ぎ API: 旧端末のユーザーに引継ぎ ID とパスワードを発行し (getTakeOver)、新端末で入力された ID と
 * パスワードからユーザーを取り戻す (setTakeOver)。値は @QueryMap(encoded = true) のため、ここでエンコードする。
 */
class TakeOverRepository(
    private val schedulerProvider: ScreenStateSource,
    private val pinningHttpClient: PinningHttpClient
) {
    /**
     * Sends userId and authId; the emitted value is whatever GetTakeOverApi returns.
     */
    fun getTakeOver(baseUrl: String, userId: String, authId: String) =
        retrofit(baseUrl)
            .create(GetTakeOverApi::class.java)
            .getTakeOver(encode(mapOf(KEY_USER_ID to userId, KEY_AUTH_ID to authId)))
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())

    /**
     * Sends takeover_id and password to SetTakeOverApi.
     */
    fun setTakeOver(baseUrl: String, takeOverId: String, password: String) =
        retrofit(baseUrl)
            .create(SetTakeOverApi::class.java)
            .setTakeOver(encode(mapOf(KEY_TAKE_OVER_ID to takeOverId, KEY_PASSWORD to password)))
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())

    /**
     * The Retrofit instance is built on every request, with its own single-thread callback
     * executor. Nothing is cached between calls.
     */
    private fun retrofit(baseUrl: String) =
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

    /**
     * Only values are encoded, never keys. URLEncoder turns a space into "+" and reserved
     * characters into percent escapes; for example, "a b&c" becomes "a+b%26c".
     */
    private fun encode(map: Map<String, String>) = map.mapValues { URLEncoder.encode(it.value, "UTF-8") }

    /**
     * These are the query parameter names the two endpoints expect.
     */
    companion object {
        private const val KEY_USER_ID = "userId"
        private const val KEY_AUTH_ID = "authId"
        private const val KEY_TAKE_OVER_ID = "takeover_id"
        private const val KEY_PASSWORD = "password"
    }
}
