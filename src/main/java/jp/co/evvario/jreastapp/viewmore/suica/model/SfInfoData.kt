package jp.co.evvario.jreastapp.viewmore.suica.model

import com.squareup.moshi.Json

// 入力JSONのトップレベル（SFInfo を含む）
data class SfInfoData(
    @Json(name = "SFInfo") val sfInfo: SFInfo,
)
