/*
 * Uploads the user's push notification settings, including a per-line flag for each favourite
 * line, and fetches them back from the server. syncPushSettings runs only while a pending-update
 * flag is set in the settings store. It builds a PushSettings from the week, time and delay
 * settings, the favourite-line snapshot and the info flag, then subscribes to the update call. The
 * serial the server returns is stored, and the pending flag is cleared when the call completes.
 * fetchAccessToken fetches the server's copy using the stored access token.
 */
package app.push2

import app.config.AppInfo
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.MyFavoriteLineRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.PushSettings
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import timber.log.Timber

class FavoriteLinePusher(
    private val myFavoriteLineRepository: MyFavoriteLineRepository,
    private val networkUserInformationRepository: LoginRepository,
    private val userInformationRepository: UserInformationRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val buildConfigProvider: AppInfo
) {
    fun syncPushSettings() {
        // Skips the upload when no update is pending or when getMlpNeedMlpLogout returns true.
        if (!userSettingsRepository.isUpdatePushSettings() ||
            userInformationRepository.getMlpNeedMlpLogout()
        ) return

        val favoriteLines = buildLineSettings()
        val pushSettingsInfo = PushSettings.InfoSetting(
            userSettingsRepository.isPushSettingsInfo()
        )
        networkUserInformationRepository.updatePushSettings(
            buildConfigProvider.buildId,
            userInformationRepository.getUserId(),
            PushSettings(
                PushSettings.GlobalSetting(
                    userSettingsRepository.getPushWeekSettings().toList(),
                    userSettingsRepository.getPushTimeSettings().toList(),
                    userSettingsRepository.getPushDelaySettings().toList()
                ),
                favoriteLines,
                null,
                pushSettingsInfo
            )
        ).subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) = Unit

            override fun onNext(t: String) {
                Timber.tag("NFavoLinePush").d("received SerialNo:$t")
                // A serial that does not parse as an Int is logged but not stored.
                t.toIntOrNull()?.also {
                    userSettingsRepository.setPushSettingsSerial(it)
                }
            }

            override fun onError(e: Throwable) {
                // The pending flag stays set after an error, so the next syncPushSettings call
                // sends again.
                Timber.e(e)
            }

            override fun onComplete() {
                userSettingsRepository.setUpdatePushSettings(false)
            }
        })
    }

    /**
     * Maps each favourite line to its jrId and pushNotification flag, in snapshot order.
     */
    private fun buildLineSettings() = myFavoriteLineRepository.snapshotLines().map {
        PushSettings.LineSetting(it.jrId.toInt(), it.pushNotification)
    }

    /**
     * Without an access token this returns an Observable that fails at once and makes no network
     * call.
     */
    fun fetchAccessToken() =
        userInformationRepository.getMlpAccessToken()?.let { accessToken ->
            networkUserInformationRepository.fetchPushSettings(
                buildConfigProvider.buildId,
                accessToken
            )
        } ?: Observable.error<PushSettings>(Exception("accessToken is null"))

}
