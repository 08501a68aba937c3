/*
 * Reads the stored terms-of-service and download-agreement version numbers from UserSettingsStore.
 * It treats -1 as "unset" and compares the download version with a newer one that is passed in. It
 * also checks whether the two stored versions differ, logging what the last two checks find.
 */
package jp.co.evvario.jreastapp.commuter.main

import logging.AppLogger
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

class AgreementVersionChecker(
    private val userSettingsRepository: UserSettingsStore
) {
    fun isTermsOfServiceVersionUnset(): Boolean =
        userSettingsRepository.getTermsOfServiceVersion() == -1

    fun isDownloadVersionUnset(): Boolean =
        userSettingsRepository.getDownloadAgreementVersion() == -1

    /**
     * The comparison is strict, so a stored 3 against newVersion 3 gives false and against 4 gives
     * true; an unset -1 is below any version from 0 up.
     */
    fun needsDownload(newVersion: Int): Boolean {
        val result =
            userSettingsRepository.getDownloadAgreementVersion() < newVersion
        AppLogger.tag("AgreementVersionChecker").debug("needDownload:" + result)
        return result
    }

    fun hasVersionMismatch(): Boolean {
        val tos = userSettingsRepository.getTermsOfServiceVersion()
        val dl = userSettingsRepository.getDownloadAgreementVersion()
        AppLogger.tag("AgreementVersionChecker").info("termsOfServicesVersion: ${tos}, downloadAgreementVersion: ${dl}")

        // Any difference counts as a mismatch, including when only one of the two is still -1.
        return tos != dl
    }
}
