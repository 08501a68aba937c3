/*
 * Backs the route-search settings sheet. It reads stored preferences from UserSettingsStore into
 * private MutableStateFlow fields, exposes them read-only as StateFlows, and writes each user
 * change back to the store. Captions come from TextFormatter: fixed button captions are read once
 * at construction, while on/off, fare and transfer captions are refreshed whenever their setting
 * changes. Each toggle or select call updates its flow, then persists the new flow value, then
 * reports to analyticsProvider if one was given. Taps that should open another screen are sent as
 * Unit events through Channels read with receiveAsFlow, and loadSettings must be called to replace
 * the false and empty defaults with stored values.
 */
package jp.co.evvario.jreastapp.common.routesearch.bottomsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ResourceIds
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model.TransportTypesSettings
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * analyticsProvider and coroutineScope are optional. With no provider, every analytics call in
 * this class is skipped through its safe call. With no scope, viewModelScope is used instead.
 */
class RouteSearchSettingsViewModel(
    private val translationRepository: TextFormatter,
    private val userSettingsRepository: UserSettingsStore,
    private val analyticsProvider: AnalyticsProvider? = null,
    coroutineScope: CoroutineScope? = null,
) : ViewModel() {

    // 画面タイトル
    private val headerTitle = MutableStateFlow(
        translationRepository.getStringOrEmpty(ResourceIds.HEADER_TITLE)
    )
    /**
     * The title text is resolved once when the view model is built, and no method in this class
     * writes headerTitle afterwards.
     */
    val headerTitleFlow: StateFlow<String> = headerTitle

    // 経路検索画面の条件ボタンの表示名
    val timetableLabel: StateFlow<String> =
        MutableStateFlow(translationRepository.getStringOrEmpty(ResourceIds.TIMETABLE_LABEL))
    /**
     * Like timetableLabel above, these caption flows are created with their text already resolved,
     * and no writable reference to them is kept, so their values stay as read at construction.
     */
    val fareHelpLabel: StateFlow<String> =
        MutableStateFlow(translationRepository.getStringOrEmpty(ResourceIds.FARE_HELP_LABEL))
    val transferGuideLabel: StateFlow<String> =
        MutableStateFlow(translationRepository.getStringOrEmpty(ResourceIds.TRANSFER_GUIDE_LABEL))
    val transferHelpLabel: StateFlow<String> =
        MutableStateFlow(translationRepository.getStringOrEmpty(ResourceIds.TRANSFER_HELP_LABEL))
    val passHelpLabel: StateFlow<String> =
        MutableStateFlow(translationRepository.getStringOrEmpty(ResourceIds.PASS_HELP_LABEL))

    private val overlayLabel = MutableStateFlow((""))
    /**
     * overlayEnabled mirrors the store's real-time-search flag, and overlayLabel holds the
     * ENABLED_LABEL or DISABLED_LABEL text for it. Both keep their false and empty defaults until
     * loadSettings or toggleOverlay sets them.
     */
    val overlayLabelFlow: StateFlow<String> = overlayLabel.asStateFlow()

    private val overlayEnabled = MutableStateFlow(false)
    val overlayEnabledFlow: StateFlow<Boolean> = overlayEnabled.asStateFlow()

    private val realtimeLinesLabel = MutableStateFlow((""))
    /**
     * This pair mirrors the store's use-only-JR flag (isUseOnlyJr and setUseOnlyJr), with the same
     * enabled or disabled caption scheme as the overlay pair.
     */
    val realtimeLinesLabelFlow: StateFlow<String> = realtimeLinesLabel.asStateFlow()

    private val realtimeLinesEnabled = MutableStateFlow(false)
    val realtimeLinesEnabledFlow: StateFlow<Boolean> = realtimeLinesEnabled.asStateFlow()

    /**
     * Channel() with no capacity is a rendezvous channel, and the same holds for every event
     * channel here. trySend succeeds only while a collector is waiting, otherwise the event is
     * dropped rather than buffered. receiveAsFlow hands each event to a single collector.
     */
    private val realtimeLinesLinkEvents = Channel<Unit>()
    val realtimeLinesLinkEventsFlow = realtimeLinesLinkEvents.receiveAsFlow()


    // 運賃設定ラベル
    private val fareLabel = MutableStateFlow((""))
    /**
     * Holds the text of the selected FareSettings label resource, kept in step with the IC and
     * cash flags below.
     */
    val fareLabelFlow: StateFlow<String> = fareLabel.asStateFlow()

    // 運賃セグメント（IC/きっぷ）の選択状態
    private val icCardEnabled = MutableStateFlow(false)
    /**
     * applyFareSettings always sets icCardEnabled and cashEnabled together from one setting, so at
     * most one of them is true.
     */
    val icCardEnabledFlow: StateFlow<Boolean> = icCardEnabled.asStateFlow()
    private val cashEnabled = MutableStateFlow(false)
    val cashEnabledFlow: StateFlow<Boolean> = cashEnabled.asStateFlow()
    private val fareHelpEvents = Channel<Unit>()
    val fareHelpEventsFlow = fareHelpEvents.receiveAsFlow()

    private val fareLinkEvents = Channel<Unit>()
    val fareLinkEventsFlow = fareLinkEvents.receiveAsFlow()

    // 乗換ラベル
    private val transferTimeLabel = MutableStateFlow((""))
    /**
     * Holds the resolved caption of the selected TransferTimeSettings label resource.
     */
    val transferTimeLabelFlow: StateFlow<String> = transferTimeLabel.asStateFlow()

    // 乗換時間セグメントの選択状態
    private val fastTransferEnabled = MutableStateFlow(false)
    /**
     * applyTransferTimeSettings writes all four transfer flags from one setting, so at most one
     * segment is selected at a time.
     */
    val fastTransferEnabledFlow: StateFlow<Boolean> = fastTransferEnabled.asStateFlow()
    private val normalTransferEnabled = MutableStateFlow(false)
    val normalTransferEnabledFlow: StateFlow<Boolean> = normalTransferEnabled.asStateFlow()
    private val slowTransferEnabled = MutableStateFlow(false)
    val slowTransferEnabledFlow: StateFlow<Boolean> = slowTransferEnabled.asStateFlow()
    private val moreSlowTransferEnabled = MutableStateFlow(false)
    val moreSlowTransferEnabledFlow: StateFlow<Boolean> = moreSlowTransferEnabled.asStateFlow()

    private val transferHelpEvents = Channel<Unit>()
    val transferHelpEventsFlow = transferHelpEvents.receiveAsFlow()

    private val transferGuideEvents = Channel<Unit>()
    val transferGuideEventsFlow = transferGuideEvents.receiveAsFlow()

    private val timetableEvents = Channel<Unit>()
    val timetableEventsFlow = timetableEvents.receiveAsFlow()

    private val passHelpEvents = Channel<Unit>()
    val passHelpEventsFlow = passHelpEvents.receiveAsFlow()

    private val discountLinkEvents = Channel<Unit>()
    val discountLinkEventsFlow = discountLinkEvents.receiveAsFlow()

    /**
     * Transport Type Boolean Flows
     */
    // 新幹線
    private val shinkansenEnabled = MutableStateFlow(false)
    /**
     * Each transport flag mirrors one getter and setter pair in UserSettingsStore.
     * loadTransportTypeSettings reads them all, and toggleTransportType flips and stores exactly
     * one.
     */
    val shinkansenEnabledFlow: StateFlow<Boolean> = shinkansenEnabled.asStateFlow()
    // 在来線特急
    private val expressTrainEnabled = MutableStateFlow(false)
    val expressTrainEnabledFlow: StateFlow<Boolean> = expressTrainEnabled.asStateFlow()
    // 路線バス
    private val normalBusEnabled = MutableStateFlow(false)
    val normalBusEnabledFlow: StateFlow<Boolean> = normalBusEnabled.asStateFlow()
    // 高速/空港連絡バス
    private val expressBusEnabled = MutableStateFlow(false)
    val expressBusEnabledFlow: StateFlow<Boolean> = expressBusEnabled.asStateFlow()
    // 飛行機
    private val planeEnabled = MutableStateFlow(false)
    val planeEnabledFlow: StateFlow<Boolean> = planeEnabled.asStateFlow()
    // 船
    private val shipEnabled = MutableStateFlow(false)
    val shipEnabledFlow: StateFlow<Boolean> = shipEnabled.asStateFlow()
    // タクシー
    private val taxiEnabled = MutableStateFlow(false)
    val taxiEnabledFlow: StateFlow<Boolean> = taxiEnabled.asStateFlow()
    // シェアサイクル
    private val shareCycleEnabled = MutableStateFlow(false)
    val shareCycleEnabledFlow: StateFlow<Boolean> = shareCycleEnabled.asStateFlow()

    /**
     * Transport Type Corresponding Fields Flows
     */
    // 新幹線がオンのときのみ切り替え可能
    private val reservedSeatOnly = MutableStateFlow(false)
    /**
     * Loaded from isShinkansenTypePriority whatever the shinkansen flag is. Only
     * toggleReservedSeatOnly changes it, and turning shinkansen off leaves this value as it was.
     */
    val reservedSeatOnlyFlow: StateFlow<Boolean> = reservedSeatOnly.asStateFlow()
    /**
     * Starts at 0.5, matching the initial false shinkansen flag. updateDisabledAlpha keeps it at
     * 1.0 while shinkansen is on and 0.5 otherwise.
     */
    private val disabledAlpha = MutableStateFlow(0.5f)
    val disabledAlphaFlow: StateFlow<Float> = disabledAlpha

    /** 新幹線が無効の時に薄く表示する項目の透明度 (データバインディング用) */
    fun getDisabledAlpha(): StateFlow<Float> = disabledAlphaFlow

    /**
     * Used only by tappedRealtimeLinesLink. An injected scope takes precedence over
     * viewModelScope.
     */
    private val coroutineScope: CoroutineScope = coroutineScope ?: this.viewModelScope

    /**
     * Loads persisted user settings and updates flows.
     */
    fun loadSettings() {
        // The realtime-lines row is driven by the use-only-JR flag, while the overlay row below is
        // driven by the real-time-search flag. Each caption picks ENABLED_LABEL or DISABLED_LABEL
        // from its own flag.
        val realTimeEnabled = userSettingsRepository.isUseOnlyJr()
        val realtimeLinesLabelText = translationRepository.getStringOrEmpty(
            if (realTimeEnabled) ResourceIds.ENABLED_LABEL else ResourceIds.DISABLED_LABEL
        )
        this.realtimeLinesEnabled.value = realTimeEnabled
        this.realtimeLinesLabel.value = realtimeLinesLabelText

        val overlayEnabled = userSettingsRepository.isRealTimeSearchEnabled()
        this.overlayEnabled.value = overlayEnabled
        this.overlayLabel.value = translationRepository.getStringOrEmpty(
            if (overlayEnabled) ResourceIds.ENABLED_LABEL else ResourceIds.DISABLED_LABEL
        )

        // 乗換時間
        val transferSetting = userSettingsRepository.getTransferTime()
        // The segment flags and the caption both come from the same stored setting, so they always
        // agree. Its label is a resource id resolved to text.
        applyTransferTimeSettings(transferSetting)
        val transferLabelText = translationRepository.getStringOrEmpty(transferSetting.label)
        this.transferTimeLabel.value = transferLabelText
        // 運賃
        val fareSetting = userSettingsRepository.getFareSettings()
        applyFareSettings(fareSetting)
        val fareLabelText = translationRepository.getStringOrEmpty(fareSetting.label)
        this.fareLabel.value = fareLabelText
        reservedSeatOnly.value = userSettingsRepository.isShinkansenTypePriority()
        // Transport flags must be loaded before updateDisabledAlpha, which reads
        // shinkansenEnabled. Swapping these two calls would compute the alpha from the previous
        // flag value.
        loadTransportTypeSettings()
        updateDisabledAlpha()
    }

    /**
     * Loads user transport type settings.
     */
    private fun loadTransportTypeSettings() {
        // Load transport type settings ( transport type )
        shinkansenEnabled.value = userSettingsRepository.isShinkansen()
        expressTrainEnabled.value = userSettingsRepository.isExpressTrain()
        normalBusEnabled.value = userSettingsRepository.isNormalBus()
        expressBusEnabled.value = userSettingsRepository.isExpressBus()
        planeEnabled.value = userSettingsRepository.isPlane()
        shipEnabled.value = userSettingsRepository.isShip()
        taxiEnabled.value = userSettingsRepository.isTaxi()
        shareCycleEnabled.value = userSettingsRepository.isShareCycle()
    }

    /**
     * Applies fare settings to UI flows.
     */
    private fun applyFareSettings(settings: FareSettings) {
        // Matching is by the value field. For example, FareSettings.CASH gives icCardEnabled false
        // and cashEnabled true, and a setting whose value matches neither constant leaves both
        // false.
        icCardEnabled.value = settings.value == FareSettings.IC_CARD.value
        cashEnabled.value = settings.value == FareSettings.CASH.value
    }

    /**
     * Updates the alpha from the shinkansen setting.
     */
    private fun updateDisabledAlpha() {
        // For example, with shinkansen on the alpha is 1.0, so dependent rows draw fully opaque.
        // With it off the alpha is 0.5, so they draw at half opacity.
        disabledAlpha.value = if (shinkansenEnabled.value) 1.0f else 0.5f
    }

    /**
     * Applies transfer time settings to UI flows.
     */
    private fun applyTransferTimeSettings(settings: TransferTimeSettings) {
        // For example, NORMAL sets normalTransferEnabled true and the other three false. A value
        // equal to none of the four constants clears every segment.
        fastTransferEnabled.value = settings.value == TransferTimeSettings.FAST.value
        normalTransferEnabled.value = settings.value == TransferTimeSettings.NORMAL.value
        slowTransferEnabled.value = settings.value == TransferTimeSettings.SLOW.value
        moreSlowTransferEnabled.value = settings.value == TransferTimeSettings.MORE_SLOW.value
    }

    /**
     * Toggles overlay setting and persists it.
     */
    fun toggleOverlay() {
        // The flag is flipped first and the flipped value is then persisted, so the store and the
        // flow agree. For example, false becomes true, true is stored, and the caption becomes the
        // ENABLED_LABEL text.
        overlayEnabled.value = !overlayEnabled.value
        userSettingsRepository.setRealTimeSearchEnabled(overlayEnabled.value)
        overlayLabel.value = translationRepository.getStringOrEmpty(
            if (overlayEnabled.value) ResourceIds.ENABLED_LABEL else ResourceIds.DISABLED_LABEL
        )
        analyticsProvider?.trackTrainLocationRefreshed()
    }

    fun toggleRealtimeLines() {
        // Follows the same flip, persist and relabel order as toggleOverlay, but against the
        // use-only-JR flag.
        realtimeLinesEnabled.value = !realtimeLinesEnabled.value
        userSettingsRepository.setUseOnlyJr(realtimeLinesEnabled.value)
        realtimeLinesLabel.value = translationRepository.getStringOrEmpty(
            if (realtimeLinesEnabled.value) ResourceIds.ENABLED_LABEL else ResourceIds.DISABLED_LABEL
        )
        analyticsProvider?.trackHelpClosed()
    }

    /**
     * Selects a fare setting and persists it.
     */
    fun selectFare(settings: FareSettings) {
        // The flags and caption are updated before persisting, and no check is made against the
        // stored value. Re-selecting the current fare still writes it again and still reports to
        // analytics.
        applyFareSettings(settings)
        fareLabel.value = translationRepository.getStringOrEmpty(settings.label)
        userSettingsRepository.setFareSettings(settings)
        analyticsProvider?.trackFavoriteLinesEdited()
    }

    /**
     * Selects a transfer time setting and persists it.
     */
    fun selectTransferTime(settings: TransferTimeSettings) {
        // Follows the same order as selectFare: segment flags, then caption, then store, then
        // analytics. A repeat selection is written again.
        applyTransferTimeSettings(settings)
        transferTimeLabel.value = translationRepository.getStringOrEmpty(settings.label)
        userSettingsRepository.setTransferTime(settings)
        analyticsProvider?.trackHistoryOpened()
    }

    /**
     * Toggles the reserved seat setting while shinkansen is enabled and persists it.
     */
    fun toggleReservedSeatOnly() {
        // While shinkansen is off, this call changes nothing, persists nothing and sends no
        // analytics.
        if (shinkansenEnabled.value) {
            reservedSeatOnly.value = !reservedSeatOnlyFlow.value
            userSettingsRepository.setShinkansenTypePriority(reservedSeatOnlyFlow.value)
            analyticsProvider?.trackStationInfoClosed()
        }
    }

    /**
     * Toggles a transport type and persists it.
     */
    fun toggleTransportType(settings: TransportTypesSettings) {
        // Each branch flips one flag, persists the flipped value and reports to analytics. Any
        // TransportTypesSettings value not listed reaches the empty else branch and does nothing.
        when (settings) {
            TransportTypesSettings.SHINKANSEN -> {
                // Only the shinkansen branch also recomputes disabledAlpha. For example, switching
                // it off drops the alpha to 0.5, and toggleReservedSeatOnly then ignores taps.
                shinkansenEnabled.value = !shinkansenEnabledFlow.value
                userSettingsRepository.setShinkansen(shinkansenEnabledFlow.value)
                updateDisabledAlpha()
                analyticsProvider?.trackFavoriteClosed()
            }
            TransportTypesSettings.EXPRESS_TRAIN -> {
                expressTrainEnabled.value = !expressTrainEnabledFlow.value
                userSettingsRepository.setExpressTrain(expressTrainEnabledFlow.value)
                analyticsProvider?.trackFilterOpened()
            }
            TransportTypesSettings.NORMAL_BUS -> {
                normalBusEnabled.value = !normalBusEnabledFlow.value
                userSettingsRepository.setNormalBus(normalBusEnabledFlow.value)
                analyticsProvider?.trackPageClosed()
            }
            TransportTypesSettings.EXPRESS_BUS -> {
                expressBusEnabled.value = !expressBusEnabledFlow.value
                userSettingsRepository.setExpressBus(expressBusEnabledFlow.value)
                analyticsProvider?.trackRatingDismissed()
            }
            TransportTypesSettings.PLANE -> {
                planeEnabled.value = !planeEnabledFlow.value
                userSettingsRepository.setPlane(planeEnabledFlow.value)
                analyticsProvider?.trackUpdatePrompted()
            }
            TransportTypesSettings.SHIP -> {
                shipEnabled.value = !shipEnabledFlow.value
                userSettingsRepository.setShip(shipEnabledFlow.value)
                analyticsProvider?.trackTrainLocationClosed()
            }
            TransportTypesSettings.TAXI -> {
                taxiEnabled.value = !taxiEnabledFlow.value
                userSettingsRepository.setTaxi(taxiEnabledFlow.value)
                analyticsProvider?.trackLoginCompleted()
            }
            TransportTypesSettings.SHARE_CYCLE -> {
                shareCycleEnabled.value = !shareCycleEnabledFlow.value
                userSettingsRepository.setShareCycle(shareCycleEnabledFlow.value)
                analyticsProvider?.trackRouteListOpened()
            }
            else -> {}
        }
    }

    /**
     * Emits help event for the fare section.
     */
    /** 運賃シートの見出しのアイコン: 運賃の説明を開く */
    fun onIconClick() {
        tappedFareHelp()
    }

    fun tappedFareHelp() {
        analyticsProvider?.trackPermissionRequested()
        // Analytics is recorded before the send, so the tap is counted even when no collector is
        // waiting and the event is dropped.
        fareHelpEvents.trySend(Unit)
    }
    fun tappedTransferHelp() {
        analyticsProvider?.trackAlertTapped()
        transferHelpEvents.trySend(Unit)
    }
    fun tappedFareLink() {
        // Unlike the help and timetable taps, the fare and discount link taps send no analytics
        // event.
        fareLinkEvents.trySend(Unit)
    }
    fun tappedTimetable() {
        analyticsProvider?.trackFavoriteSaved()
        timetableEvents.trySend(Unit)
    }
    fun tappedPassHelp() {
        analyticsProvider?.trackRouteSearchSubmitted()
        passHelpEvents.trySend(Unit)
    }
    fun tappedDiscountLink() {
        discountLinkEvents.trySend(Unit)
    }
    fun tappedRealtimeLinesLink() {
        // The send runs on coroutineScope, so nothing is sent once that scope is cancelled.
        // trySend still does not wait for a collector.
        coroutineScope.launch {
            realtimeLinesLinkEvents.trySend(Unit)
        }
    }

    fun tappedTransferGuide() {
        analyticsProvider?.trackRouteSearchClosed()
        // Analytics is recorded before the send, as in the other help taps.
        transferGuideEvents.trySend(Unit)
    }
}
