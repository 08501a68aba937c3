/*
 * Builds the request from the stored user id and the given token, sends it through the login
 * repository and handles the single result asynchronously. Only success sets the saved-token flag
 * that UpdatePushTokenHandler checks, so a failed upload is tried again on that handler's next
 * call.
 */
package pushtoken

import app.push.SetTokenRequestParameter
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import logging.AppLogger

/**
 * Sends the device's FCM token to the server for the registered user, and records that it was
 * saved once the server accepted it.
 */
class UpdatePushTokenUseCase(
    private val networkUserInformationRepository: LoginRepository,
    private val userInformationRepository: UserInformationRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val featureSettingsRepository: FeatureFlagStore
) {
    operator fun invoke(token: String) {
        // Before the user is registered there is no uid to send the token for; registration
        // calls this again afterwards.
        if (!userInformationRepository.isAuthenticated()) return

        val parameter = SetTokenRequestParameter(userInformationRepository.getUserId(), token)
        // The error branch only logs and leaves the flag false.
        networkUserInformationRepository.setToken(BASE_URL, parameter)
            .subscribe(
                { userSettingsRepository.setSavedTokenFlag(true) },
                { e -> AppLogger.tag("UpdatePushTokenUseCase").error(e) }
            )
    }

    companion object {
        /**
         * Base address passed with every setToken call.
         */
        private const val BASE_URL = "https://gateway.example/com/api/"
    }
}
