package jp.co.evvario.jreastapp.model

import com.squareup.moshi.Json

/**
 * ユーザー登録で発行されたユーザー ID と認証 ID
 */
data class RegisteredUserId(
    @Json(name = "userId") val userId: String,
    @Json(name = "authId") val authId: String
)
