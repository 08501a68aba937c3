/*
 * Builds a File at filesDir/data/targetDir/version, reading the version from app settings on every
 * call, so a changed setting yields a new path.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import android.content.Context
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import java.io.File

class DataFileGenerator(
    private val context: Context,
    private val systemSettingsRepository: AppSettingsPreferences,
) {
    fun buildDataFile(targetDir: String): File {
        val version = systemSettingsRepository.trainLocationPartsVersion

        return File(context.filesDir, "/data/${targetDir}/${version}")
    }
}
