/*
 * Drives a modal train-location screen: for the sub-line named by a dynamic link it fetches the
 * screen definition and live train positions, builds the list content, the error state and the
 * banner state, and exposes them as flows to Compose views. loadParameter or reload start load(),
 * which runs both fetches in parallel. load() publishes the screen definition first so the view
 * mode can be chosen, then the positions, content, scroll index, error and banner, and finally
 * FINISHED plus analytics. Scroll offsets from the view become a display ratio from 0 to 1 that
 * collapses the modal's top margin, and debounced channels snap that ratio and release the toggle
 * lock. Tapping a train builds detail content with per-item expansion maps the view can toggle.
 * The flags isFirstLoad, isToggled, isScrolling, isLocked and lastOffsetDp are shared by the load,
 * scroll and toggle paths.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.display.detail.DetailItemsGenerator
import app.link.DynamicLinkParser
import jp.co.evvario.jreastapp.common.compose.ResourceHandle
import jp.co.evvario.jreastapp.common.extension.debounceFlow
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.operationstatus.Content
import jp.co.evvario.jreastapp.model.operationstatus.DetailContent
import jp.co.evvario.jreastapp.model.operationstatus.DetailContentAnalyticsParameter
import jp.co.evvario.jreastapp.model.operationstatus.DynamicLinkParameter
import jp.co.evvario.jreastapp.model.operationstatus.DynamicLinkType
import jp.co.evvario.jreastapp.model.operationstatus.FullDetailContent
import jp.co.evvario.jreastapp.model.operationstatus.LoadingState
import jp.co.evvario.jreastapp.model.operationstatus.NormalContent
import jp.co.evvario.jreastapp.model.operationstatus.ScreenDefMaster
import jp.co.evvario.jreastapp.model.operationstatus.StationItem
import jp.co.evvario.jreastapp.model.operationstatus.TopMarginParam
import jp.co.evvario.jreastapp.model.operationstatus.model.ErrorState
import jp.co.evvario.jreastapp.model.operationstatus.model.ScreenDisplayMode
import jp.co.evvario.jreastapp.model.operationstatus.model.ScreenDisplayModeType
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocation
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationTopMarginType
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.InfoTypeGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TemporaryMaintenanceContentMapper
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainLocationNativeItemsGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.ShinkansenFullView
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.ShinkansenToggledState
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.ToggledState
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.TrainToggleState
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.ViewToggle
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view.ZairaisenTileDefaults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.map
import java.util.UUID
import kotlin.math.round

/**
 * As a ResourceHandle, dispose() acts as a reload and close() only clears the error state.
 */
@Suppress("TooManyFunctions")
class TrainLocationModalViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val contentGenerator: TrainLocationNativeItemsGenerator,
    private val maintenanceGenerator: TemporaryMaintenanceContentMapper,
    private val detailItemsGenerator: DetailItemsGenerator,
    private val trainLocationNativeService: TrainLocationService,
    private val infoTypeGenerator: InfoTypeGenerator,
    private val analyticsProvider: AnalyticsProvider?,
    scope: CoroutineScope?,
    dispatcher: CoroutineDispatcher?
) : ViewModel(), ResourceHandle {

    /**
     * Identifies the tapped train icon by its tile and by whether it is on the left side; passed
     * to the detail generator.
     */
    data class Target(
        val tileId: String,
        val isLeftSide: Boolean
    )

    /**
     * Which modal is showing; it only selects the event that sendModalAnalytics sends.
     */
    enum class ModalType { INFO, TOP, DETAIL }

    /**
     * Set again by loadParameter; the next scroll event is swallowed and clears it, so that event
     * cannot move the ratio.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Set by toggleModal and cleared 500 ms after the last toggle; while true, every scroll event
     * is ignored.
     */
    private var isToggled: Boolean = false
    /**
     * Latest flag from the view; the snap collector rounds the ratio only once this is false.
     */
    private var isScrolling: Boolean = false
    /**
     * While true, scroll events still record lastOffsetDp but never change the ratio; set through
     * setBeforeCenteringStation.
     */
    private var isLocked: Boolean = false

    private var modalType: ModalType = ModalType.TOP
    /**
     * Offset of the previous scroll event, used as the base for the next delta; load() nulls it,
     * so the first counted event after a load only records a base.
     */
    private var lastOffsetDp: Float? = null
    /**
     * Its topMarginDp is the scroll distance over which the ratio falls from 1 to 0.
     */
    private var topMarginType: TrainLocationTopMarginType =
        TrainLocationTopMarginType.TRAIN_LOCATION

    /**
     * Set by loadParameter; load() returns at once while it is null.
     */
    private var dynamicLinkParameter: DynamicLinkParameter? = null

    /**
     * The injected scope and dispatcher are optional; without them, launches go to viewModelScope
     * and fetches go to Dispatchers.IO.
     */
    private val coroutineScope: CoroutineScope = scope ?: viewModelScope
    private val dispatcherValue = dispatcher ?: Dispatchers.IO

    /**
     * Reassigned on every load and null when that fetch gives nothing; content building and the
     * analytics helpers return early while it is null.
     */
    private val _screenDefMasterStateFlow = MutableStateFlow<ScreenDefMaster?>(null)
    private val screenDefMasterFlow: StateFlow<ScreenDefMaster?> = _screenDefMasterStateFlow

    private val _trainLocationStateFlow = MutableStateFlow<TrainLocation?>(null)

    /**
     * Where the user came from; passed along with the analytics events below.
     */
    private val _transitionSourceStateFlow =
        MutableStateFlow<AnalyticsProvider.TrainLocationSource>(AnalyticsProvider.TrainLocationSource.NONE)

    /**
     * List content shown in the modal; it starts empty and is replaced by updateContent.
     */
    private val _normalContentStateFlow = MutableStateFlow<Content>(
        NormalContent(
            items = emptyList(),
            directionHeaderLabel = "",
            directionFooterLabel = "",
            datetime = ""
        )
    )
    /**
     * Index in the content list to scroll to after a load; null before the first load or when the
     * content is not NormalContent.
     */
    private val _contentStateFlow = MutableStateFlow<Int?>(null)
    private val _errorStateFlow = MutableStateFlow<ErrorState>(ErrorState.NONE)
    private val _bannerVisible = MutableStateFlow(false)
    private val _modalContentStateFlow = MutableStateFlow(ViewToggle.initial())
    private val _topMarginParamStateFlow = MutableStateFlow(TopMarginParam.default())
    /**
     * Share of the top margin shown: 1 means fully displayed, 0 means hidden, and values in
     * between mean a drag or an animation is under way.
     */
    private var _displayRatioFlow = MutableStateFlow(1f)
    private val _loadingStateFlow = MutableStateFlow(LoadingState.INITIAL)
    /**
     * Expanded state of each timetable section, keyed by detail item UUID; the keys come from the
     * latest detail content.
     */
    private val _detailSelectionFlow = MutableStateFlow<Map<UUID, Boolean>>(emptyMap())
    /**
     * Expanded state of each cars-info section of the full detail content, with the same keys.
     */
    private val _fullDetailSelectionFlow = MutableStateFlow<Map<UUID, Boolean>>(emptyMap())
    private val _fullDetailStateFlow = MutableStateFlow<DetailContent>(
        FullDetailContent(emptyList(), DetailContentAnalyticsParameter())
    )

    /**
     * Marks every item of a FullDetailContent as selected; any other DetailContent leaves the map
     * as it was.
     */
    private fun selectAllDetailItems(content: DetailContent) {
        if (content is FullDetailContent) {
            _fullDetailSelectionFlow.value =
                content.items.associate { item -> item.uuid to true }
        }
    }

    /**
     * Collapses every item unless there is exactly one, which starts expanded: 3 items give three
     * false entries, 1 item gives one true entry.
     */
    private fun initDetailItemSelections(content: DetailContent) {
        if (content is FullDetailContent) {
            _detailSelectionFlow.value =
                content.items.associate { item ->
                    item.uuid to (content.items.size == 1)
                }
        }
    }

    /**
     * True only strictly between 0 and 1, e.g. 0.4; reload and toggle are refused then, so they do
     * not start during a running transition.
     */
    private fun isAnimating(): Boolean {
        return _displayRatioFlow.value > 0f && _displayRatioFlow.value < 1f
    }

    fun setLocked(locked: Boolean) {
        isLocked = locked
    }

    fun setModalType(type: ModalType) {
        modalType = type
    }

    /**
     * Builds a new TopMarginParam from the type alone rather than copying the current one;
     * applyDisplayRatio later copies the ratio into it.
     */
    fun setTopMarginType(type: TrainLocationTopMarginType) {
        _topMarginParamStateFlow.value = TopMarginParam(type)
        topMarginType = type
    }

    fun setTransitionSource(source: AnalyticsProvider.TrainLocationSource) {
        _transitionSourceStateFlow.value = source
    }

    /**
     * Native links load only when they carry a subLineId; browser links go to getPendingFlow
     * collectors. That channel is a rendezvous channel, so trySend drops the URL when no collector
     * is waiting.
     */
    fun handleDynamicLink(url: String) {
        when (DynamicLinkParser.getDynamicLinkType(url)) {
            DynamicLinkType.NATIVE -> DynamicLinkParser.getDynamicLinkParameter(url)
                ?.let { if (it.subLineId != null) loadParameter(it) }
            DynamicLinkType.BROWSER -> _pendingUpdateChannel.trySend(url)
            else -> {}
        }
    }

    /**
     * Resets isFirstLoad and puts the loading state back to INITIAL, so this counts as a fresh
     * screen rather than a reload.
     */
    fun loadParameter(parameter: DynamicLinkParameter) {
        dynamicLinkParameter = parameter
        isFirstLoad = true
        _loadingStateFlow.value = LoadingState.INITIAL
        load()
    }

    /**
     * Skipped mid-animation; otherwise sets RELOAD, reports the reload with the current screen
     * definition and loads the same parameter again.
     */
    override fun dispose() {
        if (isAnimating()) return
        _loadingStateFlow.value = LoadingState.RELOAD
        sendReloadAnalytics()
        load()
    }

    override fun close() {
        _errorStateFlow.value = ErrorState.NONE
    }

    private fun load() {
        val dynamicLinkParameter = this.dynamicLinkParameter ?: return
        // Clearing the base restarts the scroll deltas for the new content.
        lastOffsetDp = null
        // Waits longer when an error or banner is shown so it can be hidden first
        val durationForWaitingHideBanner =
            if (_errorStateFlow.value == ErrorState.NONE && !_bannerVisible.value) 300L else 900L
        // Old positions are cleared and the error and banner hidden first; the delay then gives
        // them time to disappear before new data lands.
        coroutineScope.launch {
            resetTrainLocation()
            _errorStateFlow.value = ErrorState.NONE
            _bannerVisible.value = false

            delay(durationForWaitingHideBanner)

            val subLineId = dynamicLinkParameter.subLineId
            // Both fetches start at once on the dispatcher; a null subLineId makes both return
            // null, which ends in ErrorState.ERROR.
            val getScreenDefDeferred = async(dispatcherValue) { getScreenDef(subLineId) }
            val getTrainLocationDeferred = async(dispatcherValue) { getTrainLocation(subLineId) }

            // The screen definition is published and the view mode chosen as soon as it arrives,
            // without waiting for the train positions.
            _screenDefMasterStateFlow.value = getScreenDefDeferred.await()
            updateViewForType()

            _trainLocationStateFlow.value = getTrainLocationDeferred.await()
            // Content needs both values, so it is rebuilt only after the positions arrive.
            updateContent()

            // Computed from the freshly built content, so the index matches the list the view is
            // about to show.
            _contentStateFlow.value = findStationIndex(
                content = _normalContentStateFlow.value,
                dynamicLinkParameter = dynamicLinkParameter
            )

            updateErrorState()
            updateBannerState()
            // Short pause after the error and banner updates before FINISHED; the analytics come
            // last, once the screen definition is known.
            delay(100L)
            _loadingStateFlow.value = LoadingState.FINISHED
            sendModalAnalytics()
        }
    }

    private suspend fun getScreenDef(subLineId: String?): ScreenDefMaster? {
        // A null subLineId skips the service call and yields null.
        return subLineId?.let { trainLocationNativeService.loadScreenDefMaster(it) }
    }

    private suspend fun getTrainLocation(subLineId: String?): TrainLocation? {
        return subLineId?.let { trainLocationNativeService.getTrainLocation(it) }
    }

    /**
     * Drops stale positions and rebuilds content from the screen definition alone, so old trains
     * disappear while loading.
     */
    private fun resetTrainLocation() {
        _trainLocationStateFlow.value = null
        updateContent()
    }

    /**
     * Used on toggle: a route-search-closed event, then a screen view, then the event for the
     * current modal type.
     */
    private fun reportScreenClose() {
        analyticsProvider?.trackRouteSearchClosed()
        sendScreenView()
        sendModalAnalytics()
    }

    /**
     * Like most helpers here, returns without sending when no screen definition is loaded; the
     * screen names sent are the ja strings.
     */
    private fun sendScreenView() {
        val state = _screenDefMasterStateFlow.value ?: return
        analyticsProvider?.trackDownloadSource(
            screenName = state.screenDef.screenHeader.screenName.ja,
            screenNameSupplement = state.screenDef.screenHeader.screenNameSupplement.ja,
            transitionSource = _transitionSourceStateFlow.value
        )
    }

    /**
     * Sent whenever detail content is built, with the train attributes taken from its analytics
     * parameter.
     */
    private fun sendDetailAnalytics(content: DetailContent) {
        val state = _screenDefMasterStateFlow.value ?: return
        analyticsProvider?.trackTrainLocationDetail(
            screenName = state.screenDef.screenHeader.screenName.ja,
            screenNameSupplement = state.screenDef.screenHeader.screenNameSupplement.ja,
            trainType = content.analyticsParameter.trainType,
            trainNickName = content.analyticsParameter.trainNickname,
            trainDestination = content.analyticsParameter.trainDestination,
            trainDelayMinute = content.analyticsParameter.trainDelayMinute,
            trainCongestionRateClass = content.analyticsParameter.trainCongestionRateClass,
            trainCount = content.analyticsParameter.trainCount,
            transitionSource = _transitionSourceStateFlow.value
        )
    }

    private fun sendReloadAnalytics() {
        val state = _screenDefMasterStateFlow.value ?: return
        analyticsProvider?.trackConsentSource(
            screenName = state.screenDef.screenHeader.screenName.ja,
            screenNameSupplement = state.screenDef.screenHeader.screenNameSupplement.ja,
            transitionSource = _transitionSourceStateFlow.value
        )
    }

    /**
     * Depends only on the link parameter; the info type is resolved from its subLineId.
     */
    private fun sendInfoAnalytics() {
        val parameter = dynamicLinkParameter ?: return
        analyticsProvider?.trackStationInfoDetail(
            infoName = infoTypeGenerator.getInfoTypeName(parameter.subLineId),
            transitionSource = _transitionSourceStateFlow.value
        )
    }

    private fun sendTopAnalytics() {
        val header = _screenDefMasterStateFlow.value?.screenDef?.screenHeader ?: return
        analyticsProvider?.trackHistorySelected(
            screenName = header.screenName.ja,
            screenNameSupplement = header.screenNameSupplement.ja,
            transitionSource = _transitionSourceStateFlow.value
        )
    }

    /**
     * Reports the detail content last stored by tapTrainIcon, not a newly built one.
     */
    private fun sendDetailScreenAnalytics() {
        val header = _screenDefMasterStateFlow.value?.screenDef?.screenHeader ?: return
        val detailContent = _fullDetailStateFlow.value
        analyticsProvider?.trackTrainLocationSelected(
            screenName = header.screenName.ja,
            screenNameSupplement = header.screenNameSupplement.ja,
            trainType = detailContent.analyticsParameter.trainType,
            trainNickName = detailContent.analyticsParameter.trainNickname,
            trainDestination = detailContent.analyticsParameter.trainDestination,
            trainDelayMinute = detailContent.analyticsParameter.trainDelayMinute,
            trainCongestionRateClass = detailContent.analyticsParameter.trainCongestionRateClass,
            trainCount = detailContent.analyticsParameter.trainCount,
            transitionSource = _transitionSourceStateFlow.value
        )
    }

    fun sendModalAnalytics() {
        when (modalType) {
            ModalType.TOP -> sendTopAnalytics()
            ModalType.DETAIL -> sendDetailScreenAnalytics()
            ModalType.INFO -> sendInfoAnalytics()
        }
    }

    /**
     * A missing screen definition, location or display mode each gives ERROR; otherwise the mode
     * decides the error state.
     */
    private fun updateErrorState() {
        if (_screenDefMasterStateFlow.value == null) {
            _errorStateFlow.value = ErrorState.ERROR
            return
        }

        val location = _trainLocationStateFlow.value
        _errorStateFlow.value =
            location?.screenDisplayMode?.mode?.errorState() ?: ErrorState.ERROR
    }

    /**
     * The banner shows only when the popup message is marked valid and carries a message.
     */
    private fun updateBannerState() {
        val location = _trainLocationStateFlow.value
        _bannerVisible.value = location?.popupMessage?.valid == true &&
                location?.popupMessage?.message != null
    }

    fun onScroll(offsetDp: Float, isScrolling: Boolean) {
        this.isScrolling = isScrolling

        // A toggle in progress, or the first event after a load, returns before lastOffsetDp is
        // stored, so the following event still has no base and only records one.
        if (shouldSkipScrollUpdate()) return

        val ratio = calcDisplayRatio(offsetDp)
        lastOffsetDp = offsetDp
        // The offset is stored even when no ratio comes back or the view is locked, so the next
        // delta is measured from this event.
        ratio ?: return
        if (isLocked) return

        // At or above the list top the modal snaps fully open with animation; e.g. offset -3 with
        // ratio 0.6 goes straight to 1.
        if (offsetDp <= 0f && ratio < 1f) {
            applyDisplayRatio(displayRatio = 1f, shouldAnimate = true)
            return
        }

        applyDisplayRatio(displayRatio = ratio, shouldAnimate = false)
        // Each drag step restarts the 100 ms debounce that later snaps the ratio.
        scrollChannel.trySend(Unit)
    }

    /**
     * Both are rendezvous channels read by the collectors in init; trySend gives up when the
     * collector is not ready to receive.
     */
    private val scrollChannel = Channel<Unit>()
    private val toggleChannel = Channel<Unit>()

    init {
        // Once scrolling has settled, snap the ratio to fully shown or hidden
        coroutineScope.launch {
            // After 100 ms without scroll events, and only once the finger is up, the ratio rounds
            // to the nearer end; Kotlin's round sends ties to even, so 0.6 gives 1, 0.4 gives 0
            // and 0.5 gives 0.
            scrollChannel
                .receiveAsFlow()
                .debounce(100)
                .collect {
                    if (!isScrolling) {
                        applyDisplayRatio(
                            displayRatio = round(_displayRatioFlow.value),
                            shouldAnimate = true
                        )
                    }
                }
        }
        // Re-enables scroll handling after a toggle has finished
        coroutineScope.launch {
            // Each new toggle restarts the 500 ms wait.
            toggleChannel
                .receiveAsFlow()
                .debounce(500)
                .collect { isToggled = false }
        }
    }

    /**
     * Clearing isFirstLoad here means each load swallows only one event.
     */
    private fun shouldSkipScrollUpdate(): Boolean {
        if (isToggled) return true
        if (isFirstLoad) {
            isFirstLoad = false
            return true
        }
        return false
    }

    /**
     * Scrolling down (positive delta) hides the margin, and scrolling up reveals it at half speed.
     * With topMarginDp 100, ratio 1, prev 0 and offset 20, the ratio becomes 0.8; moving back to
     * 10 gives delta -10, adjusted -5, ratio 0.85. The result is clamped to 0 to 1.
     */
    private fun calcDisplayRatio(offsetDp: Float): Float? {
        val prev = lastOffsetDp ?: return null
        val delta = offsetDp - prev
        val adjusted = if (delta < 0) delta / 2 else delta
        return (_displayRatioFlow.value - adjusted / topMarginType.topMarginDp.toFloat())
            .coerceIn(0f, 1f)
    }

    /**
     * Without a screen definition the content stays as it was; a null location still builds
     * content.
     */
    private fun updateContent() {
        val screenDefMaster = _screenDefMasterStateFlow.value ?: return
        _normalContentStateFlow.value = buildContent(
            screenDefMaster = screenDefMaster,
            trainLocation = _trainLocationStateFlow.value
        )
    }

    /**
     * The stored large-view setting picks which of the two views is initial for each line type.
     */
    private fun updateViewForType() {
        val state = _screenDefMasterStateFlow.value ?: return
        // Regular and express lines share one pair of states; only SHINKANSEN uses the Shinkansen
        // views.
        val type = infoTypeGenerator.resolveInfoType(state.screenDef)
        _modalContentStateFlow.value = when (type) {
            TrainLocationInfoType.ZAIRAISENEXPRESS,
            TrainLocationInfoType.ZAIRAISEN -> if (userSettingsRepository.isTrainLocationLargeViewType())
                TrainToggleState()
            else
                ToggledState()

            TrainLocationInfoType.SHINKANSEN -> if (userSettingsRepository.isTrainLocationLargeViewType())
                ShinkansenFullView()
            else
                ShinkansenToggledState()
        }
    }

    /**
     * Keeps three views of the ratio in step: the state flow, a one-off event telling the view
     * whether to animate, and the top margin parameter.
     */
    private fun applyDisplayRatio(
        displayRatio: Float,
        shouldAnimate: Boolean
    ) {
        _displayRatioFlow.value = displayRatio
        // tryEmit on this buffered, drop-oldest flow does not fail; with no subscribers the event
        // is simply lost.
        _ratioEvents.tryEmit(displayRatio to shouldAnimate)
        _topMarginParamStateFlow.value = _topMarginParamStateFlow.value.copy(
            topMarginDp = topMarginType.topMarginDp,
            displayRatio = displayRatio
        )
    }

    private fun buildContent(
        screenDefMaster: ScreenDefMaster,
        trainLocation: TrainLocation?
    ): Content {
        // Only IN_MAINTENANCE replaces the list with maintenance content built from the mode's
        // message; any other mode, or no location, gets normal content.
        return when (trainLocation?.screenDisplayMode?.mode) {
            ScreenDisplayModeType.IN_MAINTENANCE -> maintenanceGenerator.toTemporaryMaintenanceContent(
                trainLocation.screenDisplayMode.message
            )

            else -> contentGenerator.generateNormalContent(
                screenDef = screenDefMaster.screenDef,
                trainLocation = trainLocation
            )
        }
    }

    private fun buildDetailContent(
        target: Target,
        trainLocation: TrainLocation?
    ): DetailContent {
        // Missing data falls back to no trains, FULL display mode and the ZAIRAISEN type, so
        // generation always has inputs.
        val tileIdTrainInfoMap =
            trainLocation?.tileIdTrainInfoMap
                ?: emptyMap()
        val screenDisplayMode =
            trainLocation?.screenDisplayMode
                ?: ScreenDisplayMode(mode = ScreenDisplayModeType.FULL, message = null)
        val type = _screenDefMasterStateFlow.value?.screenDef?.let { screenDef ->
            infoTypeGenerator.resolveInfoType(screenDef)
        } ?: TrainLocationInfoType.ZAIRAISEN
        // After generation, in this order: the detail analytics, the timetable expansion defaults,
        // then all cars-info sections opened.
        return detailItemsGenerator.generate(
            target = target,
            tileIdTrainInfoMap = tileIdTrainInfoMap,
            screenDisplayMode = screenDisplayMode,
            infoType = type
        ).also { content ->
            sendDetailAnalytics(content)
            initDetailItemSelections(content)
            selectAllDetailItems(content)
        }
    }

    /**
     * Maps station codes to list positions, e.g. [header, station 101, station 102] gives {101→1,
     * 102→2}. With a nearest code of "102" the result is 2. A nearest code of "abc" with a station
     * code of "999" gives 0. If codes repeat, toMap keeps the last index.
     */
    private fun findStationIndex(
        content: Content,
        dynamicLinkParameter: DynamicLinkParameter?
    ): Int? {
        if (dynamicLinkParameter == null) return null
        return when (content) {
            is NormalContent -> {
                val code2IndexMap = content.items.mapIndexedNotNull { index, item ->
                    when (item) {
                        is StationItem -> item.stationCode to index
                        else -> null
                    }
                }.toMap()
                // The nearest station wins over the link's station; a code that is not an integer
                // or is not in the list falls through, ending at index 0.
                code2IndexMap[dynamicLinkParameter.nearestStationCode?.toIntOrNull()]
                    ?: code2IndexMap[dynamicLinkParameter.stationCode?.toIntOrNull()] ?: 0
            }

            else -> null
        }
    }

    /**
     * Marks the toggle before changing state, so scroll events are blocked at once. The new view's
     * size (large or not) is stored as the large-view setting.
     */
    fun toggleModal() {
        // Refused mid-animation, like reload.
        if (isAnimating()) return
        isToggled = true
        _modalContentStateFlow.value =
            _modalContentStateFlow.value.toggle().apply {
                // updateViewForType reads this setting on the next load, so the modal reopens at
                // the same size.
                userSettingsRepository.setTrainLocationLargeViewType(isExpanded)
            }
        reportScreenClose()
        // Starts the debounce that clears isToggled 500 ms after the last toggle.
        toggleChannel.trySend(Unit)
    }

    fun hideBanner() {
        _bannerVisible.value = false
    }

    fun tapTrainIcon(
        tileId: String,
        isLeftSide: Boolean
    ) {
        // Runs on coroutineScope without the IO dispatcher; the coroutine then waits at send until
        // a collector of getDebouncedTapFlow takes the signal.
        coroutineScope.launch {
            val target = Target(
                tileId = tileId,
                isLeftSide = isLeftSide
            )
            _fullDetailStateFlow.value =
                buildDetailContent(
                    target = target,
                    trainLocation = _trainLocationStateFlow.value
                )
            _tapChannel.send(Unit)
        }
    }

    /**
     * A rendezvous channel: requestClose's trySend delivers only when a getCloseFlow collector is
     * waiting.
     */
    private var _closeChannel = Channel<Unit>()
    private val closeFlow: Flow<Unit> = _closeChannel.receiveAsFlow()

    private val _tapChannel = Channel<Unit>()
    /**
     * Tap signals pass through debounceFlow with 800 ms before reaching the view.
     */
    private val debouncedTapFlow: Flow<Unit> = _tapChannel
        .receiveAsFlow()
        .debounceFlow(800L)

    /**
     * Flips only UUIDs already present, so an unknown UUID leaves the map and the flow untouched;
     * a new map is assigned so the StateFlow emits.
     */
    fun toggleFullDetailItem(uuid: UUID) {
        val current = _fullDetailSelectionFlow.value.toMutableMap()
        current[uuid]?.let {
            current[uuid] = !it
            _fullDetailSelectionFlow.value = current
        }
    }

    /**
     * Same rule for the timetable sections.
     */
    fun toggleDetailItem(uuid: UUID) {
        val current = _detailSelectionFlow.value.toMutableMap()
        current[uuid]?.let {
            current[uuid] = !it
            _detailSelectionFlow.value = current
        }
    }

    fun requestClose() {
        _closeChannel.trySend(Unit)
    }

    /**
     * Carries browser-type link URLs from handleDynamicLink to the view.
     */
    private val _pendingUpdateChannel = Channel<String>()
    private val pendingFlow: Flow<String> = _pendingUpdateChannel.receiveAsFlow()

    /**
     * Getter-style accessors over the private flows; several are exposed again below under the
     * names the Compose views use.
     */
    fun getModalContentState(): StateFlow<ViewToggle> = _modalContentStateFlow
    fun getCloseFlow(): Flow<Unit> = closeFlow
    val fullDetailSelectionFlow: StateFlow<Map<UUID, Boolean>> get() = _fullDetailSelectionFlow
    fun getRatioEventsFlow(): SharedFlow<Pair<Float, Boolean>> = _ratioEvents.asSharedFlow()
    fun getNormalContentFlow(): StateFlow<Content> = _normalContentStateFlow
    val fullDetailFlow: StateFlow<DetailContent> get() = _fullDetailStateFlow
    fun getErrorStateFlow(): StateFlow<ErrorState> = _errorStateFlow
    fun getTrainLocationFlow(): StateFlow<String> = mappedTrainLocationFlow
    fun getLoadingStateFlow(): StateFlow<LoadingState> = _loadingStateFlow
    fun getDebouncedTapFlow(): Flow<Unit> = debouncedTapFlow
    fun getPendingFlow(): Flow<String> = pendingFlow
    fun getScreenDefMasterFlow(): StateFlow<ScreenDefMaster?> = screenDefMasterFlow
    fun getDisplayedContentFlow(): StateFlow<Int?> = _contentStateFlow
    val detailSelectionFlow: StateFlow<Map<UUID, Boolean>> get() = _detailSelectionFlow
    fun getTopMarginFlow(): StateFlow<TopMarginParam> = _topMarginParamStateFlow
    fun getTransitionSourceFlow(): StateFlow<AnalyticsProvider.TrainLocationSource> =
        _transitionSourceStateFlow
    fun getBannerVisibleFlow(): StateFlow<Boolean> = _bannerVisible

    /**
     * No replay, so a ratio event reaches only current subscribers; the one extra slot with
     * drop-oldest keeps the newest event when a subscriber lags.
     */
    private val _ratioEvents = MutableSharedFlow<Pair<Float, Boolean>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Banner text from the ja popup message, empty when there is none; the upstream stops 5 s
     * after the last subscriber leaves.
     */
    private val mappedTrainLocationFlow: StateFlow<String> = _trainLocationStateFlow
        .map { it?.popupMessage?.message?.ja ?: "" }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ""
        )

    /**
     * Eager, so it is current before the view subscribes; it starts true, matching the initial
     * ratio of 1.
     */
    val isFullyDisplayedFlow: StateFlow<Boolean> =
        _displayRatioFlow.map { it >= 1f }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = true
        )

    /**
     * Stays true until the ratio reaches exactly 0.
     */
    val isDisplayedFlow: StateFlow<Boolean> =
        _displayRatioFlow.map { it > 0f }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = true
        )

    // State and actions under the names the Compose views use
    val content: StateFlow<Content> get() = _normalContentStateFlow
    val toScrollIndex: StateFlow<Int?> get() = _contentStateFlow
    val errorState: StateFlow<ErrorState> get() = _errorStateFlow
    val isShowInfoBannerView: StateFlow<Boolean> get() = _bannerVisible
    val infoBannerText: StateFlow<String> get() = mappedTrainLocationFlow
    val loadingState: StateFlow<LoadingState> get() = _loadingStateFlow
    val animationParam: StateFlow<ViewToggle> get() = _modalContentStateFlow
    val topMarginParam: StateFlow<TopMarginParam> get() = _topMarginParamStateFlow
    val trainLocationSource: StateFlow<AnalyticsProvider.TrainLocationSource> get() = _transitionSourceStateFlow

    /**
     * Action names used by the views, each forwarding to the method above.
     */
    fun reload() = dispose()
    fun tapResizeButton() = toggleModal()
    fun tappedCloseInfoBannerButton() = hideBanner()
    fun changedScrollOffset(offsetDp: Float, isScrolling: Boolean) = onScroll(offsetDp, isScrolling)
    fun tapTransitionLineButton(url: String) = handleDynamicLink(url)
    fun setBeforeCenteringStation(enable: Boolean) = setLocked(enable)
    fun toggleTimetable(uuid: UUID) = toggleDetailItem(uuid)
    fun toggleCarsInfoSection(uuid: UUID) = toggleFullDetailItem(uuid)

    /**
     * Conflated: trySend always succeeds, and only the latest signal waits for a collector.
     */
    private val _closeBottomSheetChannel = Channel<Unit>(Channel.CONFLATED)

    /** Closes the train detail sheet (its header's close button). */
    fun closeBottomSheet() {
        _closeBottomSheetChannel.trySend(Unit)
    }

    fun getCloseBottomSheetFlow(): Flow<Unit> = _closeBottomSheetChannel.receiveAsFlow()

    companion object
}

/**
 * Private adapters that let the analytics helpers call the provider with named arguments;
 * trackDownloadSource and trackHistorySelected pass the source's value, while the others pass the
 * source itself.
 */
private fun AnalyticsProvider.trackDownloadSource(
    screenName: String,
    screenNameSupplement: String,
    transitionSource: AnalyticsProvider.TrainLocationSource
) = trackDownloadSource(screenName, screenNameSupplement, transitionSource.value)

private fun AnalyticsProvider.trackConsentSource(
    screenName: String,
    screenNameSupplement: String,
    transitionSource: AnalyticsProvider.TrainLocationSource
) = trackConsentSource(screenName, screenNameSupplement, transitionSource)

private fun AnalyticsProvider.trackHistorySelected(
    screenName: String,
    screenNameSupplement: String,
    transitionSource: AnalyticsProvider.TrainLocationSource
) = trackHistorySelected(screenName, screenNameSupplement, transitionSource.value)

private fun AnalyticsProvider.trackStationInfoDetail(
    infoName: TrainLocationInfoType,
    transitionSource: AnalyticsProvider.TrainLocationSource
) = trackTrainLocationInfoShown(infoName, transitionSource)

/**
 * Resolves the info type from the sub-line code, using an empty code when subLineId is null.
 */
private fun InfoTypeGenerator.getInfoTypeName(subLineId: String?): TrainLocationInfoType =
    resolveInfoTypeByCode(subLineId ?: "")

private fun AnalyticsProvider.trackTrainLocationDetail(
    screenName: String,
    screenNameSupplement: String,
    trainType: String,
    trainNickName: String,
    trainDestination: String,
    trainDelayMinute: String,
    trainCongestionRateClass: String,
    trainCount: String,
    transitionSource: AnalyticsProvider.TrainLocationSource
) = trackTrainLocationDetail(
    screenName, screenNameSupplement, trainType, trainNickName, trainDestination,
    trainDelayMinute, trainCongestionRateClass, trainCount, transitionSource
)

private fun AnalyticsProvider.trackTrainLocationSelected(
    screenName: String,
    screenNameSupplement: String,
    trainType: String,
    trainNickName: String,
    trainDestination: String,
    trainDelayMinute: String,
    trainCongestionRateClass: String,
    trainCount: String,
    transitionSource: AnalyticsProvider.TrainLocationSource
) = trackTrainLocationSelected(
    screenName, screenNameSupplement, trainType, trainNickName, trainDestination,
    trainDelayMinute, trainCongestionRateClass, trainCount, transitionSource
)
