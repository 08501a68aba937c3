/*
 * Guards UpdatePushTokenUseCase with two checks: the saved-token flag set after a successful
 * upload, and the presence of a stored token.
 */
package pushtoken

import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

/**
 * Sends the stored FCM token once, for a user whose token the server has not yet saved.
 */
class UpdatePushTokenHandler(
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
    private val userSettingsRepository: UserSettingsStore,
    private val userInformationRepository: UserInformationRepository
) {
    fun updateIfNeeded() {
        if (userSettingsRepository.hasSavedToken()) return
        // Without a stored token there is nothing to send, and the flag stays false, so a later
        // call tries again.
        val token = userInformationRepository.getFcmToken() ?: return
        updatePushTokenUseCase(token)
    }
}
