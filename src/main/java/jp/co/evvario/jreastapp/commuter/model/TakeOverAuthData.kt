package jp.co.evvario.jreastapp.commuter.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The code pair that moves a user's data to a new device (引継ぎ): shown on the old device, typed in
 * on the new one before it expires.
 */
data class TakeOverAuthData(
    @Json(name = "takeover_id") val takeOverId: String,
    @Json(name = "password") val password: String,
    @Json(name = "expire_date") val expireDate: String?
) : Serializable
