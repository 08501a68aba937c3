package app.push2

import app.config.AppInfo
import fa.a_2
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.MyFavoriteLineRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.PushSettings
import r4.n_2
import r4.r_2
import u4.b_2

class FavoriteLinePusher(
    private val myFavoriteLineRepository: MyFavoriteLineRepository,
    private val networkUserInformationRepository: LoginRepository,
    private val userInformationRepository: UserInformationRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val buildConfigProvider: AppInfo
) {
    fun syncPushSettings() {
        // Nothing is sent unless a settings change is pending, and nothing while the user still
        // owes a logout.
        if (!userSettingsRepository.isUpdatePushSettings ||
            userInformationRepository.mlpNeedMlpLogout
        ) return

        // Every favorite line from the repository snapshot goes out, so an empty list is still
        // sent.
        val favoriteLines = buildLineSettings()
        val pushSettingsInfo = PushSettings.InfoSetting(
            userSettingsRepository.isPushSettingsInfo
        )
        networkUserInformationRepository.updatePushSettings(
            buildConfigProvider.buildId,
            userInformationRepository.userId,
            PushSettings(
                PushSettings.GlobalSetting(
                    userSettingsRepository.pushWeekSettings.toList(),
                    userSettingsRepository.pushTimeSettings.toList(),
                    userSettingsRepository.pushDelaySettings.toList()
                ),
                favoriteLines,
                null,
                pushSettingsInfo
            )
        ).d(object : r_2<String> {
            override fun b(d: b_2) = Unit

            override fun c(t: String) {
                a_2.a.j("NFavoLinePush").a("received SerialNo:$t")
                // A serial that does not parse as an integer is logged but leaves the stored
                // serial unchanged.
                t.toIntOrNull()?.also {
                    userSettingsRepository.pushSettingsSerial = it
                }
            }

            // On error the pending flag stays set, so the next call sends the settings again.
            override fun a(e: Throwable) {
                a_2.a.e(e)
            }

            // The flag is cleared only after a full completion, not on receiving the serial alone.
            override fun onComplete() {
                userSettingsRepository.isUpdatePushSettings = false
            }
        })
    }

    private fun buildLineSettings() = myFavoriteLineRepository.snapshotLines().map {
        // toInt throws if a line's jrId is not numeric, which aborts the whole build.
        PushSettings.LineSetting(it.jrId.toInt(), it.pushNotification)
    }

    /**
     * With no access token, the caller gets a failing source rather than null.
     */
    fun fetchAccessToken() =
        userInformationRepository.mlpAccessToken?.let { accessToken ->
            networkUserInformationRepository.fetchPushSettings(
                buildConfigProvider.buildId,
                accessToken
            )
        } ?: n_2.u<String>(Exception("accessToken is null"))

}
