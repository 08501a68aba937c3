/*
 * Loads alerts, tracks which ones the user has read, and exposes list, badge, modal and image
 * state to the view as LiveData. loadAlerts fetches from the repository, drops iOS items, and
 * stores the list and status in the shared AlertUiState. applyAlerts then merges the persisted
 * read IDs and refreshes the badge. After a success it also prunes stale read IDs and raises the
 * first unread modal alert. Methods that assign value must run on the main thread; those using
 * postValue may be called from any thread.
 */
package jp.co.evvario.jreastapp.viewmore.alert

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.DrawableResources
import app.common.ResourceIds
import app.common.SingleEventLiveData
import app.common.StationInfoSource
import app.common.UrlOpener
import app.config.AppInfo
import app.push2.FavoriteLinePusher
import io.reactivex.disposables.Disposable
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.JreappInfoRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.alert.Alert
import logging.AppLogger
import org.threeten.bp.ZonedDateTime
import io.reactivex.Observer

@SuppressLint("CheckResult")
class AlertViewModel(
        private val networkJreappInfoRepository: JreappInfoRepository,
        private val userSettingsRepository: UserSettingsStore,
        private val pushSettingsService: FavoriteLinePusher,
        private val translationRepository: TextFormatter,
        private val drawableRepository: DrawableRepository,
        private val alertsStatus: AlertUiState,
        private val systemUrlOpener: UrlOpener,
        private val buildConfigProvider: AppInfo,
        private val analyticsProvider: AnalyticsProvider?,
) : ViewModel(), StationInfoSource {

    // Maintain reference to the alert passed to setSelectedAlert for analytics tracking
    private var selectedAlert: Alert? = null

    // 表示通知ステータス（LiveData）
    val failureEvent = SingleEventLiveData<Unit>()
    val loadingEvent = SingleEventLiveData<Boolean>()
    private val emptyVisibility = MutableLiveData<Int>(View.GONE)
    val emptyVisibilityLive: LiveData<Int> = emptyVisibility
    val modalAlert = SingleEventLiveData<Alert>()
    private val alertSelectedMutable = SingleEventLiveData<Alert>()
    val alertSelected: LiveData<Alert>
        get() = alertSelectedMutable
    private val imageUrl = SingleEventLiveData<String>()
    val imageUrlLive: LiveData<String> = imageUrl
    private val imageModalAlert = SingleEventLiveData<Alert>()
    val imageModalAlertLive: LiveData<Alert> = imageModalAlert
    private val imageVisibilityMutable = MutableLiveData<Int>(View.GONE)
    val imageVisibility: LiveData<Int> = imageVisibilityMutable
    private val listVisibilityMutable = MutableLiveData<Int>(View.VISIBLE)
    val listVisibility: LiveData<Int> = listVisibilityMutable
    private val placeholderVisibility = MutableLiveData<Int>(View.GONE)
    val placeholderVisibilityLive: LiveData<Int> = placeholderVisibility
    val readAllEvent = ActionsFragment()
    val dismissEvent = ActionsFragment()
    private val linkVisibilityMutable = MutableLiveData<Int>(View.GONE)
    val linkVisibility: LiveData<Int> = linkVisibilityMutable
    private val reloadEvent = ActionsFragment()
    val reloadEventLive: LiveData<*> = reloadEvent

    /**
     * Each call builds a new LiveData with a fixed value: 0 for departures and the alerts title
     * resource for fares.
     */
    override fun getDepartures(): LiveData<Int> =
            MutableLiveData<Int>(0)
    override fun getFares(): LiveData<Int> =
            MutableLiveData<Int>(ResourceIds.alertsTitle)
    private val statusBadgeMutable = MutableLiveData<List<Alert>>()
    val statusBadge: LiveData<List<Alert>>
        get() = statusBadgeMutable
    val badgeEvent =
            MutableLiveData<AlertBadgeEvent>().apply { value = AlertBadgeEvent("", View.GONE) }
    val alerts: List<Alert>
        get() = alertsStatus.alerts

    /**
     * Seeds statusBadge from whatever list AlertUiState already holds, before any load.
     */
    init {
        statusBadgeMutable.value = alertsStatus.alerts
    }

    enum class AlertStatus {
        SUCCESS,
        FAILURE
    }

    /**
     * Reads the stored read IDs once and uses that snapshot for merging, pruning and the modal
     * choice. After a failure the list is empty, and the SUCCESS check keeps it from wiping every
     * stored ID.
     */
    private fun applyAlerts(newAlerts: List<Alert>) {
        val alreadyReadAlertIds = userSettingsRepository.getAlreadyReadAlertIds()
        alertsStatus.alerts = buildAlertsWithReadState(newAlerts, alreadyReadAlertIds)
        statusBadgeMutable.value = alertsStatus.alerts
        updateBadge()
        //既読リストを更新します。
        if (alertsStatus.status == AlertStatus.SUCCESS) {
            markAllAsRead(newAlerts, alreadyReadAlertIds)
            showFirstModalAlert(newAlerts, alreadyReadAlertIds)
        }
    }

    /**
     * Example: with read IDs {a, c}, alerts a, b, c come back flagged true, false, true.
     */
    private fun buildAlertsWithReadState(
            alerts: List<Alert>,
            readIds: Set<String>
    ): List<Alert> = alerts.map { alert -> alert.copy(isAlreadyRead = readIds.contains(alert.id)) }

    /**
     * Runs only while a last-open time is stored. Alerts timestamped at or before it become the
     * whole read set, and the time is then cleared so this happens once. Timestamps must be
     * parseable ZonedDateTime text.
     */
    private fun markReadBeforeLastCheck(alertsFromServer: List<Alert>) {
        val lastOpenAlertDateTime = userSettingsRepository.getLastOpenAlertDateTime()
        if (lastOpenAlertDateTime != null) {
            val newReadList =
                    alertsFromServer
                            .filter { ZonedDateTime.parse(it.timestamp) <= lastOpenAlertDateTime }
                            .map { it.id }
                            .toSet()
            userSettingsRepository.clearLastOpenAlertDateTime()
            userSettingsRepository.setAlreadyReadAlertIds(newReadList)
        }
    }

    /**
     * Example: stored {a, b, c} and fetched {b, c, d} leave {b, c}.
     */
    private fun markAllAsRead(alertsFromServer: List<Alert>, readIds: Set<String>) {
        // サーバーから取得した通知に存在する既読IDだけを残す。
        val updatedAlreadyReadAlertIds = readIds.intersect(alertsFromServer.map { it.id }.toSet())
        userSettingsRepository.setAlreadyReadAlertIds(updatedAlreadyReadAlertIds)
    }

    /**
     * The chosen alert is not marked read, so it reappears on each load until markAlertRead
     * records it. Image alerts go to imageModalAlert; others go to modalAlert.
     */
    private fun showFirstModalAlert(alertsFromServer: List<Alert>, readIds: Set<String>) {
        alertsFromServer.firstOrNull { !readIds.contains(it.id) && it.isModal }?.let { alert ->
            if (alert.imageExist) {
                imageModalAlert.value = alert
                imageVisibilityMutable.value = View.VISIBLE
            } else {
                imageVisibilityMutable.value = View.GONE
                modalAlert.value = alert
            }
        }
    }

    /**
     * NONE shares the notice icon here and the notice label below.
     */
    fun getKindDrawable(item: Alert): Drawable? =
            when (item.kindType) {
                Alert.Type.FEATURE_INTRODUCTION ->
                        drawableRepository.getDrawable(DrawableResources.featureIntroductionIcon)
                Alert.Type.NOTICE -> drawableRepository.getDrawable(DrawableResources.noticeIcon)
                Alert.Type.IMPORTANT -> drawableRepository.getDrawable(DrawableResources.importantIcon)
                Alert.Type.NONE -> drawableRepository.getDrawable(DrawableResources.noticeIcon)
            }

    fun getKindLabel(item: Alert): String? =
            translationRepository.getStringOrEmpty(
                    when (item.kindType) {
                        Alert.Type.FEATURE_INTRODUCTION -> ResourceIds.alertKindFeatureIntroduction
                        Alert.Type.NOTICE -> ResourceIds.alertKindNotice
                        Alert.Type.IMPORTANT -> ResourceIds.alertKindImportant
                        Alert.Type.NONE -> ResourceIds.alertKindNotice
                    }
            )

    override fun refresh() {
        loadingEvent.value = true
    }

    /**
     * The observer assigns LiveData values directly, so fetchInfos must deliver on the main
     * thread.
     */
    fun loadAlerts() {
        networkJreappInfoRepository.fetchInfos().subscribe(
            object: Observer<List<Alert>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(alerts: List<Alert>) {
                    // SUCCESS is set before applyAlerts so that it prunes and shows the modal;
                    // emptiness is judged after iOS items are removed.
                    alertsStatus.alerts = alerts.filter { alert -> alert.osType != Alert.OsType.IOS }
                    alertsStatus.status = AlertStatus.SUCCESS
                    loadingEvent.value = false
                    emptyVisibility.value = if (alertsStatus.alerts.isEmpty()) View.VISIBLE else View.GONE

                    // Must precede applyAlerts, which reads the read set this call may replace.
                    markReadBeforeLastCheck(alertsStatus.alerts)
                    applyAlerts(alertsStatus.alerts)
                }

                // FAILURE makes applyAlerts skip pruning, so the empty list only clears the shown
                // alerts and the badge.
                override fun onError(e: Throwable) {
                    alertsStatus.status = AlertStatus.FAILURE
                    failureEvent.postValue(Unit)
                    applyAlerts(emptyList())
                }

                override fun onComplete() {
                }
            }
        )
    }

    fun hideImage() {
        imageVisibilityMutable.postValue(View.GONE)
    }

    /**
     * Shows the list, hides the placeholder and fires reloadEvent; showPlaceholder does the
     * reverse without a reload.
     */
    fun showEmptyState() {
        listVisibilityMutable.postValue(View.VISIBLE)
        placeholderVisibility.postValue(View.GONE)
        reloadEvent.onRefresh()
    }

    /**
     * Reads the stored set fresh rather than using the load snapshot, then rebuilds the shared
     * list and badge. A duplicate ID changes nothing. Example: marking one of two unread alerts
     * leaves the badge at "1".
     */
    fun markAlertRead(alertId: String) {
        val alreadyReadAlertIds = userSettingsRepository.getAlreadyReadAlertIds().toMutableSet()
        alreadyReadAlertIds.add(alertId)
        userSettingsRepository.setAlreadyReadAlertIds(alreadyReadAlertIds)
        alertsStatus.alerts = buildAlertsWithReadState(alerts, alreadyReadAlertIds)
        updateBadge()
    }

    fun openAlertUrl(item: Alert) {
        item.url?.let { systemUrlOpener.open(it) }
    }

    fun onDismissClicked() {
        dismissEvent.onRefresh()
    }

    fun selectAlert(item: Alert) {
        AppLogger.tag("AlertViewModel").log("infoId:${item.id}, title:${item.title}")
        alertSelectedMutable.value = item
    }

    /**
     * Refetches and selects the alert whose id matches the link's info_id parameter. A missing
     * link, parameter or match, or a fetch error, does nothing.
     */
    fun openDeepLink(deepLinks: DeepLinks) {
        networkJreappInfoRepository.fetchInfos().subscribe(
            object : Observer<List<Alert>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(alerts: List<Alert>) {
                    deepLinks.uri?.getQueryParameter("info_id")?.let { notificationDataFormIntentExtra ->
                            alerts
                                .find { it.id == notificationDataFormIntentExtra }
                                ?.let { item ->
                                    selectAlert(item)
                                }
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            }
        )
    }

    /**
     * Example: three unread give ("3", VISIBLE); none give ("0", GONE).
     */
    fun updateBadge() {
        val unreadAlerts = alerts.filter { !it.isAlreadyRead }
        badgeEvent.value =
                AlertBadgeEvent(
                        unreadAlerts.size.toString(),
                        if (unreadAlerts.isNotEmpty()) View.VISIBLE else View.GONE
                )
    }

    fun syncPushSettings() {
        pushSettingsService.syncPushSettings()
    }

    fun setSelectedAlert(item: Alert) {
        selectedAlert = item
    }

    fun trackScreenView() {
        analyticsProvider?.trackShareOpened()
    }

    fun trackAlertViewed() {
        selectedAlert?.let { alert ->
            analyticsProvider?.trackNewsTapped(alert.id)
        }
    }

    /**
     * refresh and clear only toggle loadingEvent; loading itself starts in loadAlerts.
     */
    override fun clear() {
        loadingEvent.value = false
    }

    fun showPlaceholder() {
        listVisibilityMutable.postValue(View.GONE)
        placeholderVisibility.postValue(View.VISIBLE)
    }

    /**
     * The URL is getBuildId's result followed by the alert's imageUrl. Without an image, only the
     * visibility changes and imageUrl keeps its old value.
     */
    fun showImage(item: Alert) {
        if (item.imageExist) {
            imageUrl.value = buildConfigProvider.getBuildId() + item.imageUrl
            imageVisibilityMutable.value = View.VISIBLE
        } else {
            imageVisibilityMutable.value = View.GONE
        }
    }

    /**
     * Re-posts failureEvent only after a failed load; any other status does nothing.
     */
    fun retryOnFailure() {
        when (alertsStatus.status) {
            AlertStatus.FAILURE -> {
                failureEvent.postValue(Unit)
            }
            else -> {}
        }
    }

    /**
     * Null and empty URLs both hide the link.
     */
    fun updateLinkVisibility(item: Alert) {
        when {
            item.url.isNullOrEmpty() -> {
                linkVisibilityMutable.postValue(View.GONE)
            }
            else -> {
                linkVisibilityMutable.postValue(View.VISIBLE)
            }
        }
    }

    /**
     * Marks first so the badge is already updated when readAllEvent fires.
     */
    fun markAlertReadAndClear(alertId: String) {
        markAlertRead(alertId)
        readAllEvent.onRefresh()
    }
}
