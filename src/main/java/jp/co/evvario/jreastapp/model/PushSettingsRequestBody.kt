/*
 * Pairs a userId with a PushSettings as one Moshi-mapped request body.
 */
package jp.co.evvario.jreastapp.model

import com.squareup.moshi.Json

data class PushSettingsRequestBody(
        @Json(name = "userId") val userId: String,
        @Json(name = "push_settings") val pushSettings: PushSettings
)
