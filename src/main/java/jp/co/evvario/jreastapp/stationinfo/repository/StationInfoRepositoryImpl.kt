/*
 * Turns the Rx call on StationInfoApi into a suspend function. The station code becomes a
 * one-entry query map, and the stream is subscribed on the io() scheduler of schedulerProvider.
 * Only the first emission is taken, and that value or the error resumes the coroutine.
 */
package jp.co.evvario.jreastapp.stationinfo.repository

import app.config.ScreenStateSource
import jp.co.evvario.jreastapp.commuter.api.StationInfoApi
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * [StationInfoApi] から駅情報の種別を取得する。通信は [schedulerProvider] の I/O スケジューラで行う。
 */
class StationInfoRepositoryImpl(
    private val stationInfoApi: StationInfoApi,
    private val schedulerProvider: ScreenStateSource
) : StationInfoRepository {

    override suspend fun getStationKinds(stationCode: String?): List<StationInfoKind> {
        // The API takes the query map unescaped, so the code is encoded here.
        val params = if (stationCode.isNullOrEmpty()) {
            // A null or empty code sends no query parameter at all, rather than an empty one.
            emptyMap()
        } else {
            mapOf("stationCode" to URLEncoder.encode(stationCode, "UTF-8"))
        }
        return suspendCancellableCoroutine { continuation ->
            val disposable = stationInfoApi.getStationInfoKind(params)
                .subscribeOn(schedulerProvider.io())
                .firstOrError()
                .subscribe(
                    { kinds -> continuation.resume(kinds) },
                    { error -> continuation.resumeWithException(error) }
                )
            // Cancelling the caller disposes the subscription, so no callback tries to resume a
            // continuation that was already cancelled.
            continuation.invokeOnCancellation { disposable.dispose() }
        }
    }
}
