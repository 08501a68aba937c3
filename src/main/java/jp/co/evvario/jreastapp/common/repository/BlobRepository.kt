package jp.co.evvario.jreastapp.common.repository

import java.util.zip.ZipInputStream
import r4.n_2
import app.config.ScreenStateSource
import jp.co.evvario.jreastapp.model.JreappRemoteConfig
import jp.co.evvario.jreastapp.model.RealtimeMaintenanceStatus

class BlobRepository(
    private val blobApi: BlobApi,
    private val schedulers: ScreenStateSource
) {
    suspend fun fetchConfig(): JreappRemoteConfig {
        return blobApi.getConfig()
    }

    /**
     * Work runs on quaternaryScreenState and results arrive on the ui scheduler, so subscribers
     * may touch views.
     */
    fun getRealtimeStatusObservable(): n_2<RealtimeMaintenanceStatus> {
        return blobApi.getRealtimeStatus()
            .U(schedulers.quaternaryScreenState)
            .H(schedulers.ui())
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getAgreementZipFile(): ZipInputStream {
        // A missing body passes null into ZipInputStream, which then fails on construction rather
        // than on a later read.
        return ZipInputStream(blobApi.getAgreement().body()?.byteStream())
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getViewMoreZipFile(): ZipInputStream {
        return ZipInputStream(blobApi.getViewMore().body()?.byteStream())
    }
}
