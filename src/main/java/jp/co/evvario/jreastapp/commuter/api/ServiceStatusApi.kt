package jp.co.evvario.jreastapp.commuter.api

import http.Get
import http.Path
import http.QueryMap
import http.Streaming
import jp.co.evvario.jreastapp.commuter.model.ManyTransfer
import jp.co.evvario.jreastapp.model.operationstatus.OpFavoriteLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatusArea
import jp.co.evvario.jreastapp.model.operationstatus.ServiceStatus
import okhttp3.ResponseBody
import rx.Single

interface ServiceStatusApi {

    @Get("serviceStatusAreaSummary")
    fun getServiceStatusAreaSummary(): Single<Map<String, ServiceStatus>>

    /**
     * Streaming leaves the PNG body unbuffered, so the caller must read and close the
     * ResponseBody.
     */
    @Streaming
    @Get("rp/uj/img/{area}.png")
    fun getDelayedMapImage(@Path("area") area: String): Single<ResponseBody>

    @Get("opstatus/manytransfer")
    suspend fun getOSManyTransfer(): ManyTransfer

    /**
     * Encoded query map: keys and values are sent as given, so callers must pass them already
     * percent-encoded.
     */
    @Get("opstatus/line")
    suspend fun getOpStatusLine(@QueryMap(encoded = true) paramMap: Map<String, String>): OpFavoriteLineStatus

    /**
     * Same rule as above: the parameters must already be encoded.
     */
    @Get("opstatus/area")
    fun getOSServiceStatusArea(@QueryMap(encoded = true) paramMap: Map<String, String>):
            Single<OpStatusArea>
}
