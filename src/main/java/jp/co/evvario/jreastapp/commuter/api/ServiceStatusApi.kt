/*
 * Declares the Retrofit endpoints for service-status data, mixing RxJava Observable calls with
 * suspend calls that return the parsed body directly; the paths are relative to the base URL of
 * the Retrofit instance that builds it.
 */
package jp.co.evvario.jreastapp.commuter.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import jp.co.evvario.jreastapp.commuter.model.ManyTransfer
import jp.co.evvario.jreastapp.model.operationstatus.OpFavoriteLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatusArea
import jp.co.evvario.jreastapp.model.operationstatus.ServiceStatus
import okhttp3.ResponseBody
import io.reactivex.Observable

interface ServiceStatusApi {

    @GET("serviceStatusAreaSummary")
    fun getServiceStatusAreaSummary(): Observable<Map<String, ServiceStatus>>

    @Streaming
    @GET("rp/uj/img/{area}.png")
    fun getDelayedMapImage(@Path("area") area: String): Observable<ResponseBody>

    @GET("opstatus/manytransfer")
    suspend fun getOSManyTransfer(): ManyTransfer

    /**
     * With encoded = true the map keys and values are sent as given, so callers must URL-encode
     * them first.
     */
    @GET("opstatus/line")
    suspend fun getOpStatusLine(@QueryMap(encoded = true) paramMap: Map<String, String>): OpFavoriteLineStatus

    @GET("opstatus/area")
    fun getOSServiceStatusArea(@QueryMap(encoded = true) paramMap: Map<String, String>):
            Observable<OpStatusArea>
}
