/*
 * fetch loads the remote config and remembers it along with the time it was fetched; the other
 * methods judge the config against local state through the version checkers. updateContents
 * downloads a newer agreement archive and records its version only after that succeeds. It always
 * asks the view-more service to fetch for the config's view-more version. DownloadManager calls
 * fetch, isForceUpdate and updateContents in that order and turns their answers into the next
 * popup.
 */
package jp.co.evvario.jreastapp.commuter.main

import app.common.DateUtil
import appversion.AppVersionChecker
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.common.repository.BlobRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.JreappRemoteConfig
import jp.co.evvario.jreastapp.model.ViewMoreFetchParam
import jp.co.evvario.jreastapp.viewmore.top.JreappViewMoreContentService
import logging.AppLogger

/**
 * The app's remote configuration (deprecated app version, agreement version, "view more" content
 * version) and the downloads it asks for.
 */
class JreappRemoteConfigService(
    private val blobRepository: BlobRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val systemSettingsRepository: AppSettingsPreferences,
    private val appVersionChecker: AppVersionChecker,
    private val agreementVersionChecker: AgreementVersionChecker,
    private val jreappAgreementContentService: JreappAgreementContentService,
    private val jreappViewMoreContentService: JreappViewMoreContentService,
    private val commuterDateTimeUtil: DateUtil
) {
    /**
     * Both fields keep their previous values when fetchConfig throws, since they are set only
     * after it returns.
     */
    var latestConfig: JreappRemoteConfig? = null
        private set

    var lastFetchedAt: String? = null
        private set

    suspend fun fetch(): JreappRemoteConfig {
        val config = blobRepository.fetchConfig()
        latestConfig = config
        lastFetchedAt = commuterDateTimeUtil.currentTimestamp()
        return config
    }

    fun isForceUpdate(config: JreappRemoteConfig): Boolean =
        appVersionChecker.isDeprecatedVersion(config.android.deprecatedVersion)

    /**
     * Downloads a newer agreement and refreshes the "view more" content. Returns false when the
     * agreement could not be downloaded.
     */
    suspend fun updateContents(config: JreappRemoteConfig): Boolean {
        val agreementVersion = config.userAgreement.version
        val agreementOk = if (agreementVersionChecker.needsDownload(agreementVersion)) {
            runCatching {
                jreappAgreementContentService.download(agreementVersion)
                // The version is stored only after the download returns, so a failed download
                // leaves the stored version as it was.
                userSettingsRepository.setDownloadAgreementVersion(agreementVersion)
            }.onFailure {
                AppLogger.tag("JreappRemoteConfigService").error(it)
            }.isSuccess
        } else {
            true
        }
        AppLogger.tag("JreappRemoteConfigService")
            .debug("viewMore saved: ${systemSettingsRepository.savedViewMoreVersion}, remote: ${config.android.viewMoreVersion}")
        // Exceptions from this fetch are not caught here and propagate to the caller; in
        // DownloadManager that means its fallback path.
        jreappViewMoreContentService.fetch(ViewMoreFetchParam(config.android.viewMoreVersion))
        // Example: when no new agreement is needed the result is true; when one is needed and its
        // download threw, the result is false.
        return agreementOk
    }

    /**
     * True when a downloaded agreement is waiting for the user's consent, so the agreement must be
     * shown before anything else when the app comes back to the foreground.
     */
    fun shouldRefreshOnForeground(): Boolean =
        !agreementVersionChecker.isDownloadVersionUnset() && agreementVersionChecker.hasVersionMismatch()

    /** True when the user has never agreed to any version. */
    fun needsFirstAgreement(): Boolean = agreementVersionChecker.isTermsOfServiceVersionUnset()
}
