/*
 * prepare runs the start-up checks and stores the outcome in next, which nextProcess reads later.
 * If the fetched config deprecates this app version, the result is FORCE_UPDATE at once. Otherwise
 * contents are refreshed, train-location data is requested for an authenticated user, and the
 * agreement state picks the popup. Any exception outside the train-location call falls back to
 * RETRY_POPUP or NONE.
 */
package jp.co.evvario.jreastapp.commuter.main

import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService
import logging.AppLogger

/**
 * Runs the start-up downloads (remote config, agreement, "view more" content, train-location data)
 * and decides what the main screen has to show next.
 */
class DownloadManager(
    private val remoteConfigService: JreappRemoteConfigService,
    private val trainLocationService: TrainLocationService,
    private val userInformationRepository: UserInformationRepository
) {
    enum class NextProcess {
        NONE,
        FORCE_UPDATE,
        AGREEMENT_POPUP,
        RETRY_POPUP,
    }

    /**
     * Volatile so a value written by prepare's coroutine is seen by any thread calling
     * nextProcess. It keeps the last outcome, and is NONE before the first run.
     */
    @Volatile
    private var next = NextProcess.NONE

    suspend fun prepare() {
        next = runCatching {
            val config = remoteConfigService.fetch()
            if (remoteConfigService.isForceUpdate(config)) {
                NextProcess.FORCE_UPDATE
            } else {
                val contentsReady = remoteConfigService.updateContents(config)
                // Train-location data is tied to the registered user.
                if (userInformationRepository.isAuthenticated()) {
                    // A failure here is logged and swallowed, so it never changes the outcome
                    // chosen below.
                    runCatching { trainLocationService.inquire() }
                        .onFailure { AppLogger.tag("DownloadManager").error(it) }
                }
                when {
                    // Order matters: a failed agreement download, when no agreement was ever
                    // given, wins over a pending agreement. Example: contentsReady false,
                    // needsFirstAgreement false and shouldRefreshOnForeground true give
                    // AGREEMENT_POPUP.
                    !contentsReady && remoteConfigService.needsFirstAgreement() -> NextProcess.RETRY_POPUP
                    remoteConfigService.shouldRefreshOnForeground() -> NextProcess.AGREEMENT_POPUP
                    else -> NextProcess.NONE
                }
            }
        }.getOrElse {
            AppLogger.tag("DownloadManager").error(it)
            // Without any agreed version the app cannot go on, so the user is asked to retry.
            if (remoteConfigService.needsFirstAgreement()) NextProcess.RETRY_POPUP else NextProcess.NONE
        }
    }

    fun nextProcess(): NextProcess = next
}
