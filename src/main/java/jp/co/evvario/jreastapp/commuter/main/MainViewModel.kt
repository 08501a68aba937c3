/*
 * Drives the commuter main screen's background work. It turns network connectivity into a
 * visibility value plus error and retry popup events. It links or verifies the account and then
 * pulls push settings from the server, trims expired campaign history, and picks a popup event
 * when the app returns to the foreground. Account verification runs first, and
 * fetchAccessTokenAndSync runs only when it completes; most of its paths end in a sync on the same
 * pusher. The realtime maintenance subscription keeps its Disposable so that onCleared can end it.
 */
package jp.co.evvario.jreastapp.commuter.main

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import campaign.CampaignHistoryRepository
import app.common.ActionsFragment
import app.common.DateUtil
import app.common.SingleEventLiveData
import app.common.ValueListener
import io.reactivex.disposables.Disposable
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.mlp.MlpConnectService
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.common.repository.BlobRepository
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.PushSettings
import jp.co.evvario.jreastapp.commuter.realtimesearchsetting.model.RealtimeStatus as RealtimeMaintenanceStatus
import listeners.SharedValueListener
import logging.AppLogger
import network.NetworkConnectivityService
import io.reactivex.Observer as RxObserver
import app.push2.FavoriteLinePusher
import app.push2.FavoriteLineRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MainViewModel(
    private val analyticsProvider: AnalyticsProvider?,
    private val userSettingsRepository: UserSettingsStore,
    private val userInformationRepository: UserInformationRepository,
    private val blobRepository: BlobRepository,
    private val systemSettingsRepository: AppSettingsPreferences,
    private val mlpConnectService: MlpConnectService,
    private val pushSettingsService: FavoriteLinePusher,
    private val osFavoriteLineService: FavoriteLineRepository,
    private val networkConnectivityService: NetworkConnectivityService,
    private val campaignHistoryRepository: CampaignHistoryRepository,
    private val dateTimeUtil: DateUtil,
    private val jreappRemoteConfigService: JreappRemoteConfigService,
    private val downloadManager: DownloadManager,
    scope: CoroutineScope?,
    dispatcher: CoroutineDispatcher?
) : ViewModel() {

    /**
     * A null argument falls back to viewModelScope, so launched work is cancelled along with the
     * ViewModel; passing a scope replaces that lifetime.
     */
    private val scope = scope ?: viewModelScope
    private val dispatcher = dispatcher ?: Dispatchers.IO

    /**
     * Holds only the realtime maintenance subscription; calling observeRealtimeMaintenance twice
     * overwrites the earlier handle, and onCleared disposes whichever handle came last.
     */
    private var disposable: Disposable? = null

    var pagePosition: Int = 0
    var selectedTab: Int = 0

    val forceUpdatePopup = ActionsFragment()
    private val agreementPopup = ActionsFragment()
    private val retryPopup = ActionsFragment()
    private val networkErrorPopup = ActionsFragment()
    private val connectionRefresh = ActionsFragment()

    /**
     * These are read-only views of the private popup sources for observers; forceUpdatePopup is
     * exposed directly instead.
     */
    val agreementPopupLiveData: LiveData<*> = agreementPopup
    val networkErrorPopupLiveData: LiveData<*> = networkErrorPopup
    val retryPopupLiveData: LiveData<*> = retryPopup


    private val messageEvent = SingleEventLiveData<String>()
    val messages: LiveData<String>
        get() = messageEvent
    /**
     * Merges connectivity changes and manual refresh requests: VISIBLE means offline, and GONE
     * means online or dismissed.
     */
    val visibility = MediatorLiveData<Int>()

    private val valueListener :ValueListener= SharedValueListener.getInstance()

    init {
        // Shown while offline; going back online while shown triggers the retry popup
        val networkObserver = Observer<Boolean> { connected ->
            if (!connected) {
                networkErrorPopup.onRefresh()
            } else if (visibility.value == View.VISIBLE) {
                retryPopup.onRefresh()
            }
            visibility.value = if (connected) View.GONE else View.VISIBLE
        }
        // Fed by refreshOnConnectivity, it hides the indicator and raises the retry popup whatever
        // the current connection state.
        val dismissObserver = Observer<Unit> {
            visibility.value = View.GONE
            retryPopup.onRefresh()
        }
        visibility.addSource(networkConnectivityService.connectivity(), networkObserver)
        visibility.addSource(connectionRefresh, dismissObserver)

        (valueListener as SharedValueListener).register(this)
    }

    /**
     * Applies the server's push settings locally only when their serial is newer. It then sends
     * local settings back through syncPushSettings on completion or on either of the two
     * recognised errors.
     */
    private fun fetchAccessTokenAndSync() {
        pushSettingsService.fetchAccessToken(
        ).subscribe(
            object : RxObserver<PushSettings> {

                override fun onSubscribe(d: Disposable) {
                    // Not required
                }

                override fun onError(e: Throwable) {
                    AppLogger.logger.tag("PUSH_SYNC").log("onError e: $e")

                    // A server error whose body contains the serial-is-zero message, or a missing
                    // access token, still leads to a sync; any other error is only logged.
                    if (e is HttpException) {
                        val responseBody = e.response()?.errorBody()?.string()
                        if (responseBody?.contains("シリアル番号が0でした") == true) {
                            AppLogger.logger.tag("PUSH_SYNC").log("handleSendPushSettings() by Serial is 0")
                            pushSettingsService.syncPushSettings()
                        }
                    } else if (e is Exception && e.message == "accessToken is null") {
                        AppLogger.logger.tag("PUSH_SYNC").log("handleSendPushSettings() by accessToken is null")
                        pushSettingsService.syncPushSettings()
                    }
                }

                override fun onNext(result: PushSettings) {
                    AppLogger.logger.tag("PUSH_SYNC").log("onNext settingSerial: ${result.settingSerial}")

                    // A null serial counts as 0. For example, server 5 against stored 3 applies
                    // the settings, while 3 against 3 skips them. The serial is stored after the
                    // settings, so the next fetch with the same serial is skipped.
                    if ((result.settingSerial ?: 0) > userSettingsRepository.getPushSettingsSerial()) {
                        userSettingsRepository.setPushWeekSettings(
                            result.globalSetting.weekSetting.toMutableSet())
                        userSettingsRepository.setPushTimeSettings(
                            result.globalSetting.timeSetting.toMutableSet())
                        userSettingsRepository.setPushDelaySettings(
                            result.globalSetting.delaySetting.toMutableSet())
                        osFavoriteLineService.saveLineOrder(result.lineSetting)
                        result.infoSetting?.let { userSettingsRepository.setPushSettingsInfo(it.enable) }
                        result.settingSerial?.let { userSettingsRepository.setPushSettingsSerial(it) }

                        userSettingsRepository.setUpdatePushSettings(false)
                    }
                }

                // Runs after onNext, so any server settings are applied before local ones are sent
                // back; an error ends the stream without reaching here.
                override fun onComplete() {
                    AppLogger.logger.tag("PUSH_SYNC").log("onComplete")
                    AppLogger.logger.tag("PUSH_SYNC").log("handleSendPushSettings() by OnComplete")
                    pushSettingsService.syncPushSettings()
                }
        })
    }

    /** Checks the linked account, or with the [code] of the sign-in page links the account first. */
    private fun verifyAccount(code: String? = null) {
        (code?.let(mlpConnectService::connect) ?: mlpConnectService.verifyAccount()).subscribe(object : RxObserver<Unit> {
            override fun onSubscribe(d: Disposable) {
                // Not required
            }

            override fun onNext(result: Unit) {
                // Not required
            }

            // Only a missing access token leads to a direct sync; any other failure skips the
            // push-settings fetch entirely.
            override fun onError(e: Throwable) {
                AppLogger.logger.tag("VERIFY_ACCOUNT").log("onError e: $e")
                if (e is Exception && e.message == "accessToken is null") {
                    pushSettingsService.syncPushSettings()
                }
            }

            // Push settings are fetched only after the account check succeeds.
            override fun onComplete() {
                fetchAccessTokenAndSync()
            }
        })
    }

    fun getActiveFragmentCode() = userSettingsRepository.getActiveFragmentCode()

    /**
     * Verifies or links the account unless a logout is pending. An MLP deep link always goes to
     * verification, and in that case any pending logout is skipped.
     */
    fun onDeepLink(deepLink: DeepLinks?) {
        val needsLoggingOut = userInformationRepository.getMlpNeedKjLogout() ||
                userInformationRepository.getMlpNeedMlpLogout()

        if (!needsLoggingOut || deepLink == DeepLinks.MLP) {
            // For any other deep link, or null, the code is null, and verifyAccount checks the
            // existing link instead of connecting.
            verifyAccount(deepLink?.takeIf { it == DeepLinks.MLP }?.kickUrl?.getQueryParameter("code"))
        } else {
            // Both logouts run when both flags are set, and neither path verifies the account.
            if (userInformationRepository.getMlpNeedKjLogout()) {
                mlpConnectService.logoutKj()
            }
            if (userInformationRepository.getMlpNeedMlpLogout()) {
                mlpConnectService.logoutMlp()
            }
        }
    }

    /**
     * Keeps only the entries that isExpired rejects, judging all of them against one timestamp
     * taken up front. An empty history is stored back as an empty map.
     */
    fun cleanUpCampaignHistory() {
        val nowTimestamp = dateTimeUtil.currentTimestamp()

        val recentCampaigns = campaignHistoryRepository.getCampaignHistory()
            .entries
            .filter { (_, url) -> !dateTimeUtil.isExpired(url, nowTimestamp) }
            .associateTo(mutableMapOf()) { it.toPair() }

        campaignHistoryRepository.setCampaignHistory(recentCampaigns)
    }

    /**
     * When the remote config asks for a refresh, this raises the agreement popup at once and skips
     * the download check. Otherwise it prepares the download manager on the dispatcher and raises
     * whichever popup nextProcess picks.
     */
    fun onMoveToForeground() {
        if (jreappRemoteConfigService.shouldRefreshOnForeground()) {
            agreementPopup.onRefresh()
        } else {
            scope.launch(dispatcher) {
                downloadManager.prepare()
                // nextProcess is read only after prepare returns, since both run in order within
                // one coroutine; any unlisted result raises nothing.
                when (downloadManager.nextProcess()) {
                    DownloadManager.NextProcess.FORCE_UPDATE -> {
                        forceUpdatePopup.onDismiss()
                    }
                    DownloadManager.NextProcess.AGREEMENT_POPUP -> {
                        agreementPopup.onDismiss()
                    }
                    DownloadManager.NextProcess.RETRY_POPUP -> {
                        agreementPopup.onDismiss()
                    }
                    else -> { /* do nothing */ }
                }
            }
        }
    }

    /**
     * Copies each maintenance flag into the app settings as it arrives; because errors are
     * ignored, the stored flag keeps its last value after a failure.
     */
    fun observeRealtimeMaintenance() {
        blobRepository.getRealtimeStatusObservable().subscribe(object :
            RxObserver<RealtimeMaintenanceStatus> {

            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(result: RealtimeMaintenanceStatus) {
                systemSettingsRepository.isRealTimeSearchMaintenance =
                    result.realtimeMaintenance
            }

            override fun onError(e: Throwable) {
                // error handling not required
            }

            override fun onComplete() {
                // Not required
            }

        })
    }

    /** Sends the push settings changed on another screen, when a change is pending. */
    fun syncPushSettings() {
        pushSettingsService.syncPushSettings()
    }

    fun setActiveFragment(code: Int) {
        userSettingsRepository.setActiveFragmentCode(code)
    }

    fun onHelpPageViewed(page: Int) {
        analyticsProvider?.trackHelpPageViewed(page)
    }

    fun showMessage(message: String) {
        messageEvent.value = message
    }

    /**
     * Feeds the dismiss observer registered in init.
     */
    fun refreshOnConnectivity() {
        connectionRefresh.onRefresh()
    }

    fun onHomeClosed() {
        analyticsProvider?.trackHomeClosed()
    }

    /**
     * Disposes only the realtime maintenance subscription; the push and account subscriptions are
     * not tracked here.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
