/*
 * Moshi-mapped settings model: a global block of week, time and delay integer lists, per-line
 * enable flags, and an optional serial and info flag, with JSON keys set by @Json.
 */
package jp.co.evvario.jreastapp.model

import com.squareup.moshi.Json

data class PushSettings(
        @Json(name = "global_setting") val globalSetting: GlobalSetting,
        @Json(name = "line_setting") val lineSetting: List<LineSetting>,
        @Json(name = "setting_serial") val settingSerial: Int?,
        @Json(name = "info_setting") val infoSetting: PushSettings.InfoSetting?
) {
    data class GlobalSetting(
            @Json(name = "week_setting") val weekSetting: List<Int>,
            @Json(name = "time_setting") val timeSetting: List<Int>,
            @Json(name = "delay_setting") val delaySetting: List<Int>
    )

    data class LineSetting(
            @Json(name = "line_code") val jrId: Int,
            @Json(name = "enable") val enable: Boolean
    )

    data class InfoSetting(
            @Json(name = "enable") val enable: Boolean
    )
}
