package jp.co.evvario.jreastapp.viewmore.suica.model

import com.squareup.moshi.Json

// SFInfo（利用履歴情報）の構成
data class SFInfo(
    @Json(name = "ErrorCode") val errorCode: Int,
    @Json(name = "Logs") val logs: List<LogElement>,
)
