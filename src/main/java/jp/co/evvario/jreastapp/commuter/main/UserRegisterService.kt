/*
 * Registers the user with the backend on launch only when not already authenticated, then saves
 * the returned user. It then sends the device push token unless a saved-token flag is already set.
 * A failed registration call is logged rather than rethrown.
 */
package jp.co.evvario.jreastapp.commuter.main

import logging.AppLogger
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import pushtoken.UpdatePushTokenUseCase

class UserRegisterService(
    private val networkUserInformationRepository: LoginRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val userInformationRepository: UserInformationRepository,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
) {
    /**
     * Called only after a successful registration; a null token skips the push-token update.
     */
    private fun registerTokenIfNeeded() {
        val savedToken = userSettingsRepository.hasSavedToken()
        if (savedToken) return

        val fcmToken = userInformationRepository.getFcmToken()
        // トークン自体はログに出さない
        AppLogger.tag("LaunchScreenViewModel")
            .debug("registerTokenIfNeeded token:" + if (fcmToken != null) "***" else "null")
        fcmToken?.let {
            updatePushTokenUseCase(it)
        }
    }

    suspend fun resisterUser() {
        // 認証済みで無い場合はユーザを登録する
        val isAuthenticated = userInformationRepository.isAuthenticated()
        if (isAuthenticated) return

        // Only registerUser is inside the catch; exceptions from saveUser or registerTokenIfNeeded
        // in onSuccess still reach the caller.
        runCatching {
            networkUserInformationRepository.registerUser("https://gateway.example/com/api/")
        }.onSuccess { user ->
            // ユーザ情報を保存する
            userInformationRepository.saveUser(user)
            // 保存している端末のトークンをAPIに送信
            registerTokenIfNeeded()
        }.onFailure { e ->
            AppLogger.tag("LaunchServiceViewModel").error(e)
        }
    }
}
