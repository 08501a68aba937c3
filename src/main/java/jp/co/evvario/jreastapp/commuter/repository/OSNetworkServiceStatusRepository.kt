/*
 * Builds Retrofit clients for the service status API and exposes calls for area status, area
 * summary, line detail, a delay map image and transfer data. The constructor builds one client
 * with buildId as base URL and a Moshi converter, and only the suspending line detail call uses
 * it. The other methods configure the injected builder again on each call with a caller-given base
 * URL, attach a fresh HTTP client from pinningHttpClient and create the API. The Observable
 * methods run the request on the tertiaryScreenState scheduler and deliver results on the ui()
 * scheduler.
 */
package jp.co.evvario.jreastapp.commuter.repository

import android.graphics.drawable.Drawable
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import request.RequestParameterUtil
import java.io.BufferedInputStream
import java.io.InputStream
import java.util.concurrent.Executors
import jp.co.evvario.jreastapp.commuter.api.ServiceStatusApi
import jp.co.evvario.jreastapp.commuter.common.BitmapDrawableDecoder
import app.common.PinningHttpClient
import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.operationstatus.ServiceStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatusArea
import retrofit2.Retrofit
import app.config.AppInfo
import app.config.ScreenStateSource
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class OSNetworkServiceStatusRepository(
    private val retrofitBuilder: Retrofit.Builder,
    private val schedulerProvider: ScreenStateSource,
    private val requestParameterUtil: RequestParameterUtil,
    private val bitmapFactory: BitmapDrawableDecoder,
    buildConfigProvider: AppInfo,
    private val pinningHttpClient: PinningHttpClient
) {

    private val retrofitForCoroutine: Retrofit
    private val serviceStatusApi: ServiceStatusApi

    init {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // No call adapter factory is added here, unlike in the Observable methods, so the API
        // created from this client serves the suspending call in getOpStatusLine.
        retrofitForCoroutine = retrofitBuilder
            .baseUrl(buildConfigProvider.buildId)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(pinningHttpClient.createHttpClient())
            .build()
        serviceStatusApi = retrofitForCoroutine.create(ServiceStatusApi::class.java)
    }

    /**
     * 運行状況エリアAPIの呼び出し
     */
    fun getServiceStatusArea(requestType: Int, baseUrl: String): Observable<OpStatusArea> {
        // Area and summary responses go through the same Moshi setup, with KotlinJsonAdapterFactory registered, as the
        // prebuilt client.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        // The request body comes from requestParameterUtil with requestType turned into its
        // decimal string, so 3 becomes "3"; nothing is sent until the returned Observable is
        // subscribed.
        return retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(pinningHttpClient.createHttpClient())
            .build()
            .create<ServiceStatusApi>(ServiceStatusApi::class.java)
            .getOSServiceStatusArea(requestParameterUtil.createServiceStatusAreaRequest(requestType.toString()).build())
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())
    }

    /**
     * 運行状況 詳細情報API
     *
     * @param op_id 詳細情報取得対象のroute_cd
     */
    suspend fun getOpStatusLine(op_id: String) =
        serviceStatusApi.getOpStatusLine(requestParameterUtil.createOpStatusLineRequest(op_id).build())

    /**
     * 運行状況エリアサマリーAPIの呼び出し
     */
    fun getServiceStatusAreaSummary2(
        baseUrl: String
    ): Observable<Map<String, ServiceStatus>> {
        // Unlike getServiceStatusArea, the summary call passes no request parameters and decodes
        // into a map keyed by string.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory())
            .build()

        return retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(pinningHttpClient.createHttpClient())
            .build()
            .create<ServiceStatusApi>(ServiceStatusApi::class.java)
            .getServiceStatusAreaSummary()
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.ui())
    }

    fun getDelayedMapImage(baseUrl: String, imgName: String): Observable<Drawable?> {
        // No converter factory is added, so the response arrives as a raw body and is turned into
        // a Drawable inside map, which runs on the subscribe scheduler before results move to the
        // UI scheduler.
        return retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(pinningHttpClient.createHttpClient())
            .build()
            .create<ServiceStatusApi>(ServiceStatusApi::class.java)
            .getDelayedMapImage(imgName)
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .map { responseBody ->
                val drawable = decodeDrawable(responseBody.byteStream())
                // Closing comes after decoding because decodeDrawable reads from the body's
                // stream; closing first would leave nothing to decode.
                responseBody.close()
                drawable
            }
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Like getOpStatusLine this is a suspending call with no RxJava adapter, but it builds its own
     * client, and run returns whatever getOSManyTransfer returns.
     */
    @Suppress("SpellCheckingInspection")
    suspend fun fetchOSManyTransfer(
        baseUrl: String = "https://gateway.example/com/api/"
    ) = run {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        retrofitBuilder
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(pinningHttpClient.createHttpClient())
            .build()
            .create<ServiceStatusApi>(ServiceStatusApi::class.java)
            .getOSManyTransfer()
    }

    /**
     * 遅延画像
     */
    private fun decodeDrawable(inputStream: InputStream): Drawable? {
        // The raw stream is buffered before it is handed to the decoder together with two null
        // arguments.
        val stream = BufferedInputStream(inputStream)

        return bitmapFactory.decodeDrawable(stream, null, null)
    }
}
