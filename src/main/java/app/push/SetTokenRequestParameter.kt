/*
 * Builds the form parameters for registering a push token: uid and token come from the caller,
 * while OS type and notification setting are fixed to android and on.
 */
package app.push

import jp.co.evvario.jreastapp.common.keys.ApiArgumentKeys
import request.RequestParameters

data class SetTokenRequestParameter(val uid: String, val registrationToken: String) : RequestParameters {
    override fun toParameters(): Map<String?, String?> {
        return mapOf(
            ApiArgumentKeys.UID.key to uid,
            ApiArgumentKeys.REGISTRATION_TOKEN.key to registrationToken,
            ApiArgumentKeys.OS_TYPE.key to "android",
            ApiArgumentKeys.NOTIFY_SETTING.key to "on", // 通知ON
        )
    }
}
