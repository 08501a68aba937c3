package jp.co.evvario.jreastapp.viewmore.suica.model

import com.squareup.moshi.Json

// バス利用時の事業者
data class Bus(
    @Json(name = "BusCompanyName") val busCompanyName: String,
)
