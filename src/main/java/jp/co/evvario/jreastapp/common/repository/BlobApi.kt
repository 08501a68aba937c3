/*
 * Declares Retrofit calls for remote config, realtime status, train location versions and data,
 * and zip bundles, each path relative to the client's base URL. getRealtimeStatus alone returns an
 * RxJava Observable; the rest suspend.
 */
package jp.co.evvario.jreastapp.common.repository

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import jp.co.evvario.jreastapp.model.JreappRemoteConfig
import jp.co.evvario.jreastapp.commuter.realtimesearchsetting.model.RealtimeStatus
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocation
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationVersions
import okhttp3.ResponseBody

interface BlobApi {

    @GET("jreappConfig.json")
    suspend fun getConfig(): JreappRemoteConfig

    @GET("maintenance.json")
    fun getRealtimeStatus(): Observable<RealtimeStatus>

    @GET("nativeTrainLocation/version/version.json")
    suspend fun getVersions() : TrainLocationVersions

    @GET("nativeTrainLocation/{zipPath}")
    @Streaming
    suspend fun getTrainLocationZip(@Path(value = "zipPath", encoded = true) zipPath: String): Response<ResponseBody>

    /**
     * transactionUrl is inserted directly before train_, so transactionUrl a/b/ and jrId 123
     * request nativeTrainLocation/a/b/train_123.json.
     */
    @GET("nativeTrainLocation/{transactionUrl}train_{jrId}.json")
    suspend fun getTrainLocation(@Path(value = "jrId") jrId: String, @Path(value = "transactionUrl", encoded = true) transactionUrl: String) : TrainLocation

    @GET("android/androidViewMore.zip")
    @Streaming
    suspend fun getViewMore(): Response<ResponseBody>

    @GET("android/userAgreement.zip")
    @Streaming
    suspend fun getAgreement(): Response<ResponseBody>
}
