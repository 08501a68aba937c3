package jp.co.evvario.jreastapp.model

import com.squareup.moshi.Json

/**
 * MLP 連携の要求。アプリのユーザーと MLP のアクセストークンを結び付ける。
 */
data class MlpLoginParams(
    @Json(name = "userId") val userId: String,
    @Json(name = "authId") val authId: String,
    @Json(name = "accessToken") val accessToken: String
)
