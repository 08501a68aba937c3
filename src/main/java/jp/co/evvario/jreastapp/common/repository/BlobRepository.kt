/*
 * Wraps BlobApi so callers get config, realtime status delivered on schedulers.ui(), and zip
 * bundles opened as ZipInputStreams.
 */
package jp.co.evvario.jreastapp.common.repository

import java.util.zip.ZipInputStream
import io.reactivex.Observable
import app.config.ScreenStateSource
import jp.co.evvario.jreastapp.model.JreappRemoteConfig
import jp.co.evvario.jreastapp.commuter.realtimesearchsetting.model.RealtimeStatus

class BlobRepository(
    private val blobApi: BlobApi,
    private val schedulers: ScreenStateSource
) {
    suspend fun fetchConfig(): JreappRemoteConfig {
        return blobApi.getConfig()
    }

    fun getRealtimeStatusObservable(): Observable<RealtimeStatus> {
        // The request runs on quaternaryScreenState and its results are delivered on ui().
        return blobApi.getRealtimeStatus()
            .subscribeOn(schedulers.quaternaryScreenState)
            .observeOn(schedulers.ui())
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getAgreementZipFile(): ZipInputStream {
        // The caller owns the returned stream; closing it also closes the response body stream
        // that it wraps.
        return ZipInputStream(blobApi.getAgreement().body()?.byteStream())
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getViewMoreZipFile(): ZipInputStream {
        return ZipInputStream(blobApi.getViewMore().body()?.byteStream())
    }
}
