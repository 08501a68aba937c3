/*
 * Turns dotted version strings into lists of integers and compares them part by part; every public
 * check is one or three such comparisons. The installed version comes from AppInfo.versionName,
 * and the stored train-location versions come from AppSettingsPreferences. Both are read on every
 * call, so nothing is cached between checks.
 */
package appversion

import app.config.AppInfo
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationVersion
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationVersions
import jp.co.evvario.jreastapp.model.viewmore.VisibilityCondition

/**
 * Compares the installed app version (dotted version name, e.g. "5.12.0") with the versions that
 * downloaded content asks for.
 */
class AppVersionChecker(
    private val buildConfigProvider: AppInfo,
    private val systemSettingsRepository: AppSettingsPreferences
) {

    /**
     * True when the condition names no version, or when the installed version is at least the one
     * it names.
     */
    fun isSupportedAppVersion(visibilityCondition: VisibilityCondition): Boolean {
        val required = visibilityCondition.supportAppVersion ?: return true
        // Equal versions count as supported, so only a strictly lower installed version returns
        // false.
        return compareVersions(buildConfigProvider.versionName, required) >= 0
    }

    /**
     * True when the installed version is the deprecated version or older, i.e. the app must be
     * updated before it can be used. A blank deprecated version deprecates nothing.
     */
    fun isDeprecatedVersion(deprecatedVersion: String?): Boolean {
        if (deprecatedVersion.isNullOrBlank()) return false
        // Equality counts as deprecated: an installed "5.2.0" against "5.2" compares as 0, so the
        // result is true.
        return compareVersions(buildConfigProvider.versionName, deprecatedVersion) <= 0
    }

    private fun compareVersions(left: String?, right: String): Int {
        // Non-numeric or empty parts count as 0. A null left side becomes "", which splits into
        // one part worth 0, so "5.x" equals "5.0".
        val l = left.orEmpty().split('.').map { it.trim().toIntOrNull() ?: 0 }
        val r = right.split('.').map { it.trim().toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros, so "5.0" against "5" gives 0. "5.12" against
        // "5.9.1" stops at index 1, where 12 beats 9, and returns a positive value.
        for (i in 0 until maxOf(l.size, r.size)) {
            val c = l.getOrElse(i) { 0 }.compareTo(r.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /**
     * True when the server offers an older train-location screen definition, parts or transaction
     * version than the one stored on this device.
     */
    fun isServerVersionOlder(versions: TrainLocationVersions): Boolean =
        compareVersions(versions.screenDefMaster.current.version, systemSettingsRepository.trainLocationScreenDefVersion) < 0 ||
            compareVersions(versions.parts.current.version, systemSettingsRepository.trainLocationPartsVersion) < 0 ||
            compareVersions(versions.transaction.current.version, systemSettingsRepository.trainLocationTransactionVersion) < 0

    /**
     * True when the server's screen definition master is newer than the stored one.
     */
    fun needsScreenDefMasterUpdate(version: TrainLocationVersion): Boolean =
        compareVersions(version.current.version, systemSettingsRepository.trainLocationScreenDefVersion) > 0

    /**
     * True when the server's parts are newer than the stored ones.
     */
    fun needsPartsUpdate(version: TrainLocationVersion): Boolean =
        compareVersions(version.current.version, systemSettingsRepository.trainLocationPartsVersion) > 0
}
