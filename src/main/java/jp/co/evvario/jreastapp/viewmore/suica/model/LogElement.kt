package jp.co.evvario.jreastapp.viewmore.suica.model

import com.squareup.moshi.Json

// 外部 JSON の Logs (配列) 内の要素
data class LogElement(
    @Json(name = "Log") val log: SfLog,
)
