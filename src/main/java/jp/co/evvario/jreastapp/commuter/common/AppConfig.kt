/*
 * Answers AppInfo queries with compile-time constants for the build and with live device values
 * read from android.os.Build, the default locale and time zone, and system display metrics. Apart
 * from the instance id nothing is cached, so locale and time-zone changes made while the app runs
 * show up on the next call.
 */
package jp.co.evvario.jreastapp.commuter.common

import android.os.Build
import app.config.AppInfo
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * The build configuration of the app (what Gradle's BuildConfig held) and the facts about the
 * device that the API calls send along.
 */
class AppConfig : AppInfo {
    /**
     * Random per AppConfig object, so each new instance, and each process start, reports a
     * different id.
     */
    private val instanceId = UUID.randomUUID().toString()

    override fun getAppId(): String = APPLICATION_ID

    override fun getAppType(): Int = APP_TYPE_ANDROID

    override fun getVersionCode(): Int = VERSION_CODE

    /** Base URL of the app's API gateway. */
    override fun getBuildId(): String = BASE_URL

    override fun getBuildDate(): String = BUILD_DATE

    override fun isDebugBuild(): Boolean = DEBUG

    /**
     * Build.ID identifies the OS build, so devices on the same build report the same value; null
     * becomes an empty string.
     */
    override fun getDeviceId(): String = Build.ID ?: ""

    /**
     * True if any listed su path exists or the build tags contain test-keys; a null TAGS yields
     * null, which is not equal to true, so it counts as false.
     */
    override fun isRooted(): Boolean =
        ROOT_PATHS.any { java.io.File(it).exists() } || (Build.TAGS?.contains("test-keys") == true)

    override fun getVersionName(): String = VERSION_NAME

    override fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    override fun getModelName(): String = Build.MODEL ?: ""

    override fun getLocale(): String = Locale.getDefault().toLanguageTag()

    override fun getTimeZone(): String = TimeZone.getDefault().id

    override fun getCarrierName(): String = ""

    /**
     * Read from system resources, so it is the device density in dpi, for example 480, regardless
     * of the app's own configuration.
     */
    override fun getScreenDensity(): Int =
        android.content.res.Resources.getSystem().displayMetrics.densityDpi

    override fun getNetworkType(): String = ""

    override fun getInstallSource(): String = ""

    override fun getInstanceId(): String = instanceId

    companion object {
        const val APPLICATION_ID = "jp.co.evvario"
        const val APP_TYPE_ANDROID = 2
        const val VERSION_CODE = 1
        const val VERSION_NAME = "1.0.0"
        const val BUILD_DATE = ""
        // the variant that unit tests run, as Gradle's testDebugUnitTest does: bundled data files are plain JSON
        const val DEBUG = true
        const val BASE_URL = "https://gateway.example/com/api/"
        /**
         * Checked by isRooted; the scan stops at the first path that exists.
         */
        private val ROOT_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su")
    }
}
