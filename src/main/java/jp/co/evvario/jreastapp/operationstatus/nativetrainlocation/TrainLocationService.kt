/*
 * Keeps train-location screen definitions, parts and transaction data in step with a server and
 * serves live train locations. inquire fetches the server versions, rejects them if the checker
 * finds them older than local, downloads screen-definition and parts zips in parallel when needed,
 * then persists the versions and transaction URL in settings and mirrors them into the state flow.
 * A successful run blocks further runs for two minutes through lastInquireDate, and reset lifts
 * that block. Files for versions other than the stored ones are deleted after each inquiry and on
 * reset.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import appversion.AppVersionChecker
import app.common.DateUtil
import app.link.TrainLocationServiceInterface
import logging.AppLogger
import java.util.Date
import jp.co.evvario.jreastapp.common.feature.TrainLocationServerSettings
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.operationstatus.ScreenDefMaster
import jp.co.evvario.jreastapp.model.operationstatus.model.ScreenDisplayModeType
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocation
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationVersions
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class TrainLocationService(
    private val trainLocationRepository: NetworkTrainLocationRepository,
    private val localTrainLocationRepository: TrainLocationFileStore,
    private val systemSettingsRepository: AppSettingsPreferences,
    private val appVersionChecker: AppVersionChecker,
    private val commuterDateTimeUtil: DateUtil,
    private val userSettingsRepository: UserSettingsStore,
): TrainLocationServiceInterface {
    companion object {
        /**
         * Sentinel version used for the not-yet-known server versions in state and checked by
         * hasUnknownVersion.
         */
        private const val APP_INVALID_VERSION = "0.0.0"
    }

    /**
     * The current fields hold what the server last reported, and the local fields hold what is
     * persisted in settings.
     */
    data class Version(
        val currentMaster: String,
        val currentParts: String,
        val currentTransaction: String,
        val localMaster: String,
        val localParts: String,
        val localTransaction: String,
    )

    /**
     * Local fields are read from settings once here and change only through refreshLocalVersions,
     * which saveVersions calls.
     */
    val state = MutableStateFlow(Version(
        APP_INVALID_VERSION,
        APP_INVALID_VERSION,
        APP_INVALID_VERSION,
        systemSettingsRepository.trainLocationScreenDefVersion,
        systemSettingsRepository.trainLocationPartsVersion,
        systemSettingsRepository.trainLocationTransactionVersion,
    ))

    /**
     * Starting at the epoch means the first inquire always proceeds, since any current date is
     * later.
     */
    private var lastInquireDate = Date(0)

    override fun reset() {
        lastInquireDate = Date(0)
        deleteUnneededFiles()
    }

    /**
     * Keeps only files matching the stored versions. Failures are logged rather than rethrown, so
     * inquire and reset always complete.
     */
    private fun deleteUnneededFiles() {
        try {
            localTrainLocationRepository.clearScreenDefExcept(systemSettingsRepository.trainLocationScreenDefVersion)
            localTrainLocationRepository.clearPartsExcept(systemSettingsRepository.trainLocationPartsVersion)
        } catch (e: Throwable) {
            AppLogger.tag("OSTrainLocationNativeService").debug("deleteUnneededFilesIfNeed: ${e.localizedMessage}")
        }
    }

    suspend fun inquire() {
        val currentDate = commuterDateTimeUtil.currentDate()
        // Throttle check. A success at 10:00:00 sets 10:02:00, so a call at 10:01:30 returns here
        // without running the cleanup at the end.
        if (lastInquireDate >= currentDate) {
            return
        }
        try {
            coroutineScope {
                val versions = inquireVersions()
                // Throwing inside the scope skips the downloads and the save, and leaves
                // lastInquireDate unchanged, so the next call retries.
                if (appVersionChecker.isServerVersionOlder(versions)) {
                    throw IllegalArgumentException("server version is less than local.")
                }

                // If either download fails, coroutineScope cancels the other and rethrows into the
                // catch, so saveVersions is skipped.
                val masterDeffer = async { updateMasterIfNeed(versions) }
                val partsDeffer = async { updatePartsIfNeed(versions) }
                awaitAll(masterDeffer, partsDeffer)

                // Versions are stored only after both downloads succeed, so the stored versions
                // name files already on disk.
                saveVersions(versions)
                // Skip further inquiries for the next two minutes
                lastInquireDate = Date(currentDate.time + 120_000)
            }
        } catch (e: Throwable) {
            AppLogger.tag("OSTrainLocationNativeService").debug("inquire: ${e.localizedMessage}")
        }
        // Runs after both success and failure. After a success it removes the files of the
        // previous versions.
        deleteUnneededFiles()
    }

    fun hasUnknownVersion(): Boolean {
        // True if any of the three stored versions is still the sentinel.
        return systemSettingsRepository.trainLocationScreenDefVersion == APP_INVALID_VERSION
            || systemSettingsRepository.trainLocationPartsVersion == APP_INVALID_VERSION
            || systemSettingsRepository.trainLocationTransactionVersion == APP_INVALID_VERSION
    }

    private suspend fun inquireVersions(): TrainLocationVersions {
        AppLogger.tag("MainViewModal").info("inquireVersions start")
        val versions = trainLocationRepository.getVersions()
        AppLogger.tag("MainViewModal").info("inquireVersions end")
        // Only the current fields change here. The local fields keep the old values until
        // saveVersions.
        state.value = state.value.copy(
            currentMaster = versions.screenDefMaster.current.version,
            currentParts = versions.parts.current.version,
            currentTransaction = versions.transaction.current.version,
        )
        return versions
    }

    fun refreshLocalVersions() {
        state.value = state.value.copy(
            localMaster = systemSettingsRepository.trainLocationScreenDefVersion,
            localParts = systemSettingsRepository.trainLocationPartsVersion,
            localTransaction = systemSettingsRepository.trainLocationTransactionVersion,
        )
    }

    fun loadScreenDefMaster(screenCode: String): ScreenDefMaster? {
        return try {
            // Uses the local master version held in state rather than reading settings directly.
            // Any exception yields null.
            localTrainLocationRepository.getScreenDefMaster(screenCode, state.value.localMaster)
        } catch (e: Exception) {
            AppLogger.tag("OSTrainLocationNativeModalViewModel").info("updateScreenDefMaster: ${e.localizedMessage}")
            null
        }
    }

    private fun isOperatorServer(): Boolean {
        // Only the two operator server settings count. Every other setting returns false.
        return when (userSettingsRepository.getTrainLocationServer()) {
            TrainLocationServerSettings.STAGING_OPERATOR -> true
            TrainLocationServerSettings.PRODUCTION_OPERATOR -> true
            else -> false
        }
    }

    private fun isInMaintenance(location: TrainLocation): Boolean {
        return isOperatorServer() && location.screenDisplayMode.mode == ScreenDisplayModeType.IN_MAINTENANCE
    }

    suspend fun getTrainLocation(trainCode: String): TrainLocation? {
        return try {
            val rawLocation = trainLocationRepository.getTrainLocation(trainCode, systemSettingsRepository.trainLocationTransactionUrl)

            // On an operator server, a maintenance display mode is replaced with FULL. Otherwise
            // the server data is returned unchanged.
            if(isInMaintenance(rawLocation))  {
                rawLocation.copy(screenDisplayMode = rawLocation.screenDisplayMode.copy(mode = ScreenDisplayModeType.FULL))
            } else {
                rawLocation
            }
        } catch (e: Throwable) {
            AppLogger.tag("OSTrainLocationNativeModalViewModel").info("getTrainLocation: ${e.localizedMessage}")
            null
        }
    }

    private suspend fun updateMasterIfNeed(versions: TrainLocationVersions) {
        val screenDefMasterVersion = versions.screenDefMaster
        // The zip is fetched and saved only when the checker reports an update. It is stored under
        // the server's current version, which the later cleanup keeps once saved.
        if (appVersionChecker.needsScreenDefMasterUpdate(screenDefMasterVersion)) {
            val stream = trainLocationRepository.getZipFile(screenDefMasterVersion.current.url)
            localTrainLocationRepository.saveScreenDefMaster(stream, screenDefMasterVersion.current.version)
        }
    }

    private suspend fun updatePartsIfNeed(versions: TrainLocationVersions) {
        val partsVersion = versions.parts
        if (appVersionChecker.needsPartsUpdate(partsVersion)) {
            val stream = trainLocationRepository.getZipFile(partsVersion.current.url)
            localTrainLocationRepository.savePartsZip(stream, partsVersion.current.version)
        }
    }

    private fun saveVersions(versions: TrainLocationVersions) {
        systemSettingsRepository.trainLocationScreenDefVersion = versions.screenDefMaster.current.version
        systemSettingsRepository.trainLocationPartsVersion = versions.parts.current.version
        systemSettingsRepository.trainLocationTransactionVersion = versions.transaction.current.version

        // getTrainLocation reads this URL for every location request.
        systemSettingsRepository.trainLocationTransactionUrl = versions.transaction.current.url

        // Brings the local fields of state in line with the values just written.
        refreshLocalVersions()
    }
}
