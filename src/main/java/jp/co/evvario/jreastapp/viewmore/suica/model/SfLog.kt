package jp.co.evvario.jreastapp.viewmore.suica.model

import com.squareup.moshi.Json

// 1 件のログの詳細
data class SfLog(
    @Json(name = "LogMode") val logMode: LogMode,
    @Json(name = "Status") val status: Status,
    @Json(name = "LogKind") val logKind: LogKind,
    @Json(name = "Value") val value: String,
    @Json(name = "LogDate") val logDate: String,
    @Json(name = "Station1") val station1: List<Station1>?,
    @Json(name = "Station2") val station2: List<Station2>?,
    @Json(name = "Bus") val bus: Bus?,
)
