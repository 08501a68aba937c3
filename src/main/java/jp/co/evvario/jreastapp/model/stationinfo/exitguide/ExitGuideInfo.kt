package jp.co.evvario.jreastapp.model.stationinfo.exitguide

/** 改札外前付き案内___改札 */
data class ExitGuideInfo(
    val name: String,
    val url: String?,
)
