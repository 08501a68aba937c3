/*
 * Sends a deletion request to FirebaseDeleteApi at baseUrl, carrying the given id as the single
 * "id" entry of a map. A new Retrofit instance with the pinning client and a scalars converter is
 * built on each call. The returned Rx stream subscribes on tertiaryScreenState and delivers on
 * ui(), so with the synchronous RxJava2 adapter the request runs on subscription.
 */
package jp.co.evvario.jreastapp.common.repository

import app.common.PinningHttpClient
import app.config.ScreenStateSource
import java.util.concurrent.Executors
import jp.co.evvario.jreastapp.commuter.api.FirebaseDeleteApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class FirebaseDeleteRepository(
    private val schedulerProvider: ScreenStateSource,
    private val pinningHttpClient: PinningHttpClient
) {
    fun deleteFirebaseRegistration(
        baseUrl: String,
        id: String
    ) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(pinningHttpClient.createClient())
            .build()
            .create(FirebaseDeleteApi::class.java)
            .deleteRequest(mapOf("id" to id))
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())
}
