package jp.co.evvario.jreastapp.model

import com.squareup.moshi.Json

/**
 * MLP 連携解除の要求
 */
data class MlpLogoutRequestBody(
    @Json(name = "userId") val userId: String,
    @Json(name = "authId") val authId: String
)
