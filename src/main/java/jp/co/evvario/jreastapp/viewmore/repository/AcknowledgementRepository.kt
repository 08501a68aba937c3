/*
 * Fetches the acknowledgement data over HTTP with Retrofit, Moshi and RxJava 2, and returns a cold
 * Single that runs on the io scheduler and delivers on the ui scheduler.
 */
package jp.co.evvario.jreastapp.viewmore.repository

import com.squareup.moshi.Moshi
import app.common.PinningHttpClient
import app.config.ScreenStateSource
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.Executors
import jp.co.evvario.jreastapp.commuter.api.AcknowledgementApi
import io.reactivex.Single
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class AcknowledgementRepository(
    private val retrofitBuilder: Retrofit.Builder,
    private val schedulerProvider: ScreenStateSource,
    private val pinningHttpClient: PinningHttpClient
) {

    /**
     * Each call builds a new Moshi instance, Retrofit instance and single-thread callback executor
     * from the injected builder, so baseUrl can differ per call. Nothing is sent until the
     * returned Single is subscribed.
     */
    fun fetchAcknowledgement(baseUrl: String): Single<*> {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val retrofit = retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(pinningHttpClient.client())
            .build()

        val service = retrofit.create(AcknowledgementApi::class.java)
        return service.getAcknowledgement()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
