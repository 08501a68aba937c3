package jp.co.evvario.jreastapp.common.mlp.model

import com.squareup.moshi.Json

/**
 * MLP の OpenID Connect トークンエンドポイントの応答
 */
data class OpenIdConnectTokenResult(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "id_token") val idToken: String?,
    @Json(name = "token_type") val tokenType: String?,
    @Json(name = "expires_in") val expiresIn: Long?,
    @Json(name = "refresh_expires_in") val refreshExpiresIn: Long?,
)
