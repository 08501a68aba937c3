/*
 * Backs a route detail screen by turning the current Route into a flat list of typed items
 * (optional realtime header, station points, segments, and a bottom row) that a list adapter reads
 * through itemCount and itemTypeAt. Assigning route rebuilds that list from realtimeEnabled,
 * realtimeUpdatedTime and statuses as they are at that moment, so those should be set first. Taps
 * from the layouts become analytics calls plus one-shot signals the screen observes:
 * SingleEventLiveData values, channels exposed as flows, and ActionsFragment triggers. Campaign
 * lookup runs on the injected dispatcher and posts banner values, and a timer coroutine requests
 * periodic refreshes while realtime is on. applyViewType must run before anything reads
 * currentViewConfig.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import campaign.CampaignService
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import app.common.UrlOpener
import app.common.ValueListener
import app.config.ResultCallback
import app.common.ColorIds
import app.common.HeaderTextKeys
import java.security.SecureRandom
import java.util.Locale
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.ImageStorage
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import jp.co.evvario.jreastapp.model.routesearch.Campaign
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import jp.co.evvario.jreastapp.model.operationstatus.OpStatus
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.model.routesearch.StatusWithDirection
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine.GoogleMapTravelMode as TravelMode
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailViewConfig
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailViewType
import jp.co.evvario.jreastapp.routesearch.detail.exception.NotContainsLineException
import jp.co.evvario.jreastapp.routesearch.detail.util.ByteImageLoader
import jp.co.evvario.jreastapp.routesearch.detail.util.RecyclerViewCapture
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtils
import jp.co.evvario.jreastapp.routesearch.detail.util.ToresugoCharacters
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class RouteDetailViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val analyticsProvider: AnalyticsProvider?,
    private val crashlyticsProvider: ResultCallback?,
    private val campaignService: CampaignService,
    private val routeSearchFavoriteService: FavoriteRouteEditor,
    private val urlOpener: UrlOpener,
    private val colorRepository: ColorResolver,
    private val bitMapDrawableDecoder: ByteImageLoader,
    private val screenCaptor: RecyclerViewCapture,
    private val fileRepository: ImageStorage,
    private val randomizer: RouteDetailUtils,
    private val translationRepository: TextFormatter,
    private val snackBarDispatcher: ValueListener,
    scope: CoroutineScope? = null,
    dispatcher: CoroutineDispatcher? = null,
) :
    ViewModel() {

    /**
     * Callers may inject a scope and dispatcher; without them, coroutines run in viewModelScope
     * and campaign lookup runs on Dispatchers.IO.
     */
    private val scope = scope ?: viewModelScope
    private val dispatcher = dispatcher ?: Dispatchers.IO

    /**
     * Reading currentViewConfig, viewConfig, recyclerViewBackground or currentTabIndex before
     * applyViewType throws, because this lateinit is still unset; detailViewConfig is the only
     * reader that checks first.
     */
    lateinit var viewType: RouteSearchViewType
        private set
    var route: Route? = null
        set(value) {
            // The list is built from the incoming value before the backing field changes, so
            // buildItems must use its parameter and not read route. Later changes to statuses or
            // realtimeEnabled take effect only when route is assigned again.
            items = buildItems(value)
            field = value
        }
    var realtimeUpdatedTime: ZonedDateTime? = null
    var realtimeEnabled = false
    var campaign: Campaign? = null
    var statuses: List<StatusWithDirection> = listOf()
    var items: List<Item> = listOf()
        private set

    var character: ToresugoCharacters = ToresugoCharacters.KEIKO
        private set

    /**
     * Shared with the item view model factory through itemViewModelCache, which returns this same
     * map and not a copy.
     */
    var keyedItems = mutableMapOf<Any, Any>()

    /** Index of the shown route among the search results. */
    var routeIndex: Int = 0

    /** Open (true) or closed state of the via-station list of each segment. */
    private val viaListStates = mutableMapOf<RailwayLine, Boolean>()

    /** The item view models built by RouteDetailViewModelFactory, keyed by item. */
    fun itemViewModelCache(): MutableMap<Any, Any> = keyedItems

    /** The via stations of the run of segments starting at the given segment. */
    fun viaListFor(segment: RailwayLine): List<BoardingStation> =
        findSegmentsFrom(segment)?.flatMap { it.viaList } ?: listOf()

    /**
     * A segment that was never toggled counts as closed.
     */
    fun viaListStateFor(segment: RailwayLine): Boolean = viaListStates[segment] ?: false

    fun setViaListState(segment: RailwayLine, isOpen: Boolean) {
        viaListStates[segment] = isOpen
    }

    /**
     * Start and end times for the header are set by updateHeaderTimes and are null when the route
     * has no lines.
     */
    private val _headerStart = MutableLiveData<String?>()
    val headerStart: LiveData<String?> = _headerStart
    private val _headerEnd = MutableLiveData<String?>()
    val headerEnd: LiveData<String?> = _headerEnd

    private val _headerDate = MutableLiveData<String?>()
    val headerDate: LiveData<String?> = _headerDate

    /**
     * Each trigger fires when onRefresh is called on it; reloadActions and campaignReady are typed
     * as LiveData<Unit>, so ActionsFragment is observed as a LiveData.
     */
    val closeActions = ActionsFragment()
    val updateActions = ActionsFragment()
    private val _reloadActions = ActionsFragment()
    val reloadActions: LiveData<Unit> = _reloadActions
    private val _routeRefreshAction = ActionsFragment()
    val routeRefreshAction: ActionsFragment = _routeRefreshAction
    private val _campaignReady = ActionsFragment()
    val campaignReady: LiveData<Unit> = _campaignReady

    private val _campaignTitleVisibility = MutableLiveData<Int>()
    val campaignTitleVisibility: LiveData<Int> = _campaignTitleVisibility
    private val _campaignTitle = MutableLiveData<String>()
    val campaignTitle: LiveData<String> = _campaignTitle
    private val _campaignText = MutableLiveData<String>()
    val campaignText: LiveData<String> = _campaignText
    private val _campaignTextColor = MutableLiveData<Int>()
    val campaignTextColor: LiveData<Int> = _campaignTextColor
    /**
     * Same object as campaignTextColor, so the banner's buttonTint always follows the text color.
     */
    val campaignTextColorAlias: LiveData<Int> = campaignTextColor
    private val _campaignTitleColor = MutableLiveData<Int>()
    val campaignTitleColor: LiveData<Int> = _campaignTitleColor
    private val _campaignBgColor = MutableLiveData<Int>()
    val campaignBgColor: LiveData<Int> = _campaignBgColor
    private val _campaignImage = MutableLiveData<Drawable>()
    val campaignImage: LiveData<Drawable> = _campaignImage

    // キャンペーンバナー (route_detail_campaign_banner) が読む名前: 本文が primary、タイトルが secondary
    val primaryText: LiveData<String> get() = campaignText
    val primaryTextColor: LiveData<Int> get() = campaignTextColor
    val secondaryText: LiveData<String> get() = campaignTitle
    val secondaryTextColor: LiveData<Int> get() = campaignTitleColor
    val secondaryTextVisibility: LiveData<Int> get() = campaignTitleVisibility
    val cardBackgroundColor: LiveData<Int> get() = campaignBgColor
    val image: LiveData<Drawable> get() = campaignImage
    val buttonTint: LiveData<Int> get() = campaignTextColorAlias
    private val _bannerVisibility = MutableLiveData<Int>()
    val bannerVisibility: LiveData<Int> = _bannerVisibility

    /**
     * Single-event holders, so a map request delivered once is not redelivered to an observer that
     * subscribes again.
     */
    private val _routeMap = SingleEventLiveData<Triple<GeoPoint, GeoPoint, TravelMode>>()
    val routeMap: LiveData<Triple<GeoPoint, GeoPoint, TravelMode>> = _routeMap
    private val _areaMap = SingleEventLiveData<GeoPoint>()
    val areaMap: LiveData<GeoPoint> = _areaMap
    private val _mapCenter = SingleEventLiveData<GeoPoint>()
    val mapCenter: LiveData<GeoPoint> = _mapCenter

    private val _priceBreakdownEvent = SingleEventLiveData<Unit>()
    val priceBreakdownEvent: LiveData<Unit> = _priceBreakdownEvent
    private val _aboutSearchResultEvent = SingleEventLiveData<Unit>()
    val aboutSearchResultEvent: LiveData<Unit> = _aboutSearchResultEvent

    /**
     * Opens the explanation of the search result; it shares no event with the price breakdown.
     */
    fun onZeroFarePrecisionClick() {
        _aboutSearchResultEvent.value = Unit
    }

    fun onFirstActionClick() {
        _priceBreakdownEvent.value = Unit
    }

    /**
     * The second action button adds the route only when favorites are not full, while the third
     * button saves without that check.
     */
    fun onSecondActionClick() = onAddFavorite()

    fun onThirdActionClick() = saveFavoriteRoute()

    private val _shareImage = SingleEventLiveData<Uri>()
    val shareImage: LiveData<Uri> = _shareImage

    /**
     * Each channel is created without a capacity, so trySend hands the value over only when a
     * collector is already waiting on the flow; otherwise trySend returns a failure that the
     * senders here do not check.
     */
    private val _editFavoriteEvents = Channel<Unit>()
    val editFavoriteEvents = _editFavoriteEvents.receiveAsFlow()

    private val _addFavoriteEvents = Channel<Int>()
    val addFavoriteEvents = _addFavoriteEvents.receiveAsFlow()

    private val _removeFavoriteEvents = Channel<Unit>()
    val removeFavoriteEvents = _removeFavoriteEvents.receiveAsFlow()

    private val _shareEvents = Channel<Uri>()
    val shareEvents = _shareEvents.receiveAsFlow()

    private val _saveFavoriteEvents = Channel<Unit>()
    val saveFavoriteEvents = _saveFavoriteEvents.receiveAsFlow()

    /**
     * The add-favorite tip starts hidden, and only applyViewType can show it.
     */
    private val _visibility = MutableStateFlow(View.GONE)
    val visibility = _visibility.asStateFlow()

    private val _ringoPassEvent = SingleEventLiveData<GeoPoint>()
    /** シェアサイクル (RingoPass) を開く地点 (画面が観測する) */
    val ringoPassEvent: LiveData<GeoPoint> = _ringoPassEvent

    private val _fadeInEvent = SingleEventLiveData<Unit>()
    /** 読込中の表示を出す (画面が観測する) */
    val fadeInEvent: LiveData<Unit> = _fadeInEvent
    private val _fadeOutEvent = SingleEventLiveData<Unit>()
    /** 読込中の表示を消す (画面が観測する) */
    val fadeOutEvent: LiveData<Unit> = _fadeOutEvent

    private val _openUri = Channel<Uri>()
    /** 画面が開くURI */
    val openUri = _openUri.receiveAsFlow()

    /**
     * Filled by loadRoute with whatever route is set at that call; it does not follow later
     * assignments to route.
     */
    private val _favoriteEntity = MutableStateFlow<Route?>(null)
    /** お気に入り登録に使う経路 (経路を読み込むと入る) */
    val favoriteEntity: StateFlow<Route?> = _favoriteEntity.asStateFlow()

    /** 表示中の自動更新 */
    private var timerJob: Job? = null


    /**
     * Each segment adds a station point plus a segment row, and then come the final arrival point
     * and the bottom row, giving 2n + 2 items, or 2n + 3 with the realtime header. Example: walk A
     * then train B with a change time gives points A.from (ROUTE_POINT), walking row, B.from
     * (plain ROUTE_POINT because A walks), segment row, then B.to and BOTTOM.
     */
    private fun buildItems(route: Route?): List<Item> {
        val items = mutableListOf<Item>()
        if (route == null) {
            return items
        }
        // The header appears only if realtimeEnabled was already true when route was assigned.
        if (realtimeEnabled) {
            items.add(
                RealtimeItem(
                    type = RouteDetailViewType.REALTIME_HEADER,
                    route = route,
                    realtimeUpdatedTime = realtimeUpdatedTime
                )
            )
        }
        for ((index, segment) in route.lines.withIndex()) {
            val previousSegment = if (index == 0) null else route.lines[index - 1]
            // Through-service segments skip the exit/transfer choice. A segment that both arrives
            // and departs by through service sits behind a separator and is drawn as a midway row.
            if (segment.directOperationDeparture && segment.directOperationArrival) {
                items.add(RoutePointItem(RouteDetailViewType.CHOKUTSU_SEPARATOR, segment.from, segment, previousSegment))
                items.add(SegmentItem(RouteDetailViewType.CHOKUTSU_MIDWAY_SEGMENT, segment, findOpStatuses(segment)))
            } else if (segment.directOperationDeparture) {
                items.add(RoutePointItem(RouteDetailViewType.ROUTE_POINT, segment.from, segment, previousSegment))
                items.add(SegmentItem(RouteDetailViewType.CHOKUTSU_START_SEGMENT, segment, findOpStatuses(segment)))
            } else if (segment.directOperationArrival) {
                items.add(RoutePointItem(RouteDetailViewType.CHOKUTSU_SEPARATOR, segment.from, segment, previousSegment))
                items.add(SegmentItem(RouteDetailViewType.CHOKUTSU_END_SEGMENT, segment, findOpStatuses(segment)))
            } else {
                val type = when {
                    // An exit gate name takes priority. A transfer marker needs a change time and
                    // neither this segment nor the one before it on foot.
                    segment.from.gateName != null -> RouteDetailViewType.ROUTE_POINT_EXIT
                    segment.changeTime != null && !segment.isWalking && previousSegment?.isWalking != true ->
                        RouteDetailViewType.ROUTE_POINT_TRANSFER
                    else -> RouteDetailViewType.ROUTE_POINT
                }
                items.add(RoutePointItem(type, segment.from, segment, previousSegment))
                val type1 = when {
                    segment.isWalking -> RouteDetailViewType.WALKING_SEGMENT
                    segment.isTaxi -> RouteDetailViewType.TAXI_SEGMENT
                    segment.isShareCycle -> RouteDetailViewType.CYCLE_SEGMENT
                    else -> RouteDetailViewType.SEGMENT
                }
                items.add(SegmentItem(type1, segment, findOpStatuses(segment)))
            }
        }
        // The arrival station is added once, after the loop, from the last segment's destination.
        // previousSegment is null here, and RoutePointItem.line still resolves to that last
        // segment because the station equals its to.
        route.lines.lastOrNull()?.let {
            items.add(
                RoutePointItem(
                    RouteDetailViewType.ROUTE_POINT,
                    it.to,
                    currentSegment = it,
                    previousSegment = null
                )
            )
        }
        items.add(BottomItem(RouteDetailViewType.BOTTOM, route))
        return items
    }

    /**
     * Labels the tap by position: index 0 is checked before lastIndex, giving DEPARTURE, then
     * ARRIVAL, else TRANSFER. A route with exactly one segment is always reported as WALKING_ONLY.
     * Example: in 3 segments, index 1 gives TRANSFER.
     */
    private fun trackMapSegment(segment: RailwayLine, mapType: AnalyticsProvider.MapType) {
        val segmentIndex = route?.lines?.indexOf(segment)
        val lastIndex = route?.lines?.lastIndex
        val lastMapSegment = when (segmentIndex) {
            0 -> AnalyticsProvider.MapSegmentType.DEPARTURE
            lastIndex -> AnalyticsProvider.MapSegmentType.ARRIVAL
            else -> AnalyticsProvider.MapSegmentType.TRANSFER
        }.takeIf { route?.lines?.size != 1 } ?: AnalyticsProvider.MapSegmentType.WALKING_ONLY


        analyticsProvider?.trackMapSegmentTapped(
            mapId = mapType,
            segmentId = lastMapSegment
        )
    }

    /**
     * Called from the background dispatcher, so every value is posted rather than set. A null
     * title, title color or image leaves the previously posted value in place.
     */
    private fun bindCampaign(campaign: Campaign) {
        // Only the LARGE size shows the title line; every other size hides it.
        when (campaign.size) {
            Campaign.CampaignViewSize.LARGE -> {
                _campaignTitleVisibility.postValue(View.VISIBLE)
                campaign.title?.let { _campaignTitle.postValue(it) }
            }

            else -> {
                _campaignTitleVisibility.postValue(View.GONE)
            }
        }

        _campaignText.postValue(campaign.text)
        _campaignTextColor.postValue(colorRepository.parseColor(campaign.textColor))
        campaign.titleColor?.let { _campaignTitleColor.postValue(colorRepository.parseColor(it)) }
        campaign.image?.let { _campaignImage.postValue(bitMapDrawableDecoder.decodeDrawable(it)) }
        _campaignBgColor.postValue(colorRepository.parseColor(campaign.bgColor))
    }

    /**
     * Collects the status lists of every entry whose jrId and direction both match the segment,
     * concatenated in the order of statuses; no match gives an empty list.
     */
    private fun findOpStatuses(railwayLine: RailwayLine): List<OpStatus> =
        statuses.asSequence()
            .filter { it.jrId == railwayLine.jrId && it.direction == railwayLine.trainDirection }
            .map { it.opStatuses }
            .flatten()
            .toList()

    /**
     * The area map centers on the segment's arrival station, not its departure.
     */
    private fun showAreaMap(segment: RailwayLine) {
        trackMapSegment(segment, AnalyticsProvider.MapType.AREA)
        val geoPoint = segment.to.geoPoint
        _areaMap.setValue(geoPoint)
    }

    private fun showRouteMap(segment: RailwayLine) {
        trackMapSegment(segment, AnalyticsProvider.MapType.ROUTE)
        // 乗車駅と降車駅のペアを渡す
        val from = segment.from.geoPoint
        val to = segment.to.geoPoint
        // The segment decides the travel mode passed with the departure and arrival points.
        _routeMap.setValue(Triple(from, to, segment.mapTravelMode()))
    }

    /**
     * Finds the first line of the route leaving from the same station as the given line, then
     * extends through following lines while they leave that same station or arrive by through
     * service. Example: [L0, L1 through-arrival, L2 through-arrival, L3] from L0 gives [L0, L1,
     * L2]. Without a route it returns null.
     */
    private fun findSegmentsFrom(line: RailwayLine): List<RailwayLine>? {
        route?.let { curRoute ->
            val firstDirectOperationSegmentIndex = curRoute.lines.indexOfFirst { it.from == line.from }.let {
                when (it) {
                    -1 -> {
                        // the line is not among the lines of the route: report it and start from the first line.
                        crashlyticsProvider?.onError(
                            NotContainsLineException(
                                line = line, lines = curRoute.lines,
                            )
                        )
                        // A line whose departure station matches no line is reported through the
                        // error callback, and the run is then taken from the first line.
                        0
                    }

                    else -> it
                }
            }
            return curRoute.lines.subList(
                firstDirectOperationSegmentIndex, curRoute.lines.size
            ).takeWhile {
                it.from == curRoute.lines[firstDirectOperationSegmentIndex].from || it.directOperationArrival
            }
        }
        return null
    }

    /**
     * Adds each segment's via-station count, plus one for each segment whose arrival station is
     * not marked as passing. Example: segments with 3 and 2 vias, where only the second is not
     * passing, give 3 + 2 + 1 = 6. With no route the count is 0.
     */
    fun viaStationCount(segment: RailwayLine): Int {
        val segments = findSegmentsFrom(segment) ?: return 0
        return segments.map { line -> line.passingArrivalStation to line.viaList.size }.map { (passing, viasize) ->
            viasize + if (!passing) 1 else 0
        }.sum()
    }

    val currentViewConfig: RouteDetailViewConfig
        get() = viewType.detailConfig()

    val viewConfig: RouteDetailViewConfig
        get() = currentViewConfig

    val recyclerViewBackground: Int
        get() = currentViewConfig.colorRes

    val titleText: LiveData<String?> get() = headerStart
    val subtitleText: LiveData<String?> get() = headerEnd
    val campaignBannerVisibility: LiveData<Int> get() = bannerVisibility
    val alertVisibility: StateFlow<Int> get() = visibility
    /**
     * The tip text is read once, when the view model is constructed.
     */
    val alertText: LiveData<String> = MutableLiveData(translationRepository.getStringOrEmpty(R.string.routeDetailAddFavoriteTips))

    fun reload() = refreshRoute()

    fun share(view: RecyclerView, shareType: ShareType) = shareCapture(view, shareType)

    fun onAlertClick() = hideAddFavoriteTips()

    fun onDetailClick() {
        _priceBreakdownEvent.value = Unit
    }

    /**
     * Lets callers read the configuration before applyViewType without throwing, returning null
     * instead.
     */
    val detailViewConfig: RouteDetailViewConfig?
        get() = if (::viewType.isInitialized) currentViewConfig else null

    fun applyViewType(viewType: RouteSearchViewType) {
        this.viewType = viewType
        // The add-favorite tip shows only on the register-route screen, and only while the user
        // setting still allows it.
        _visibility.value = when (viewType) {
            RouteSearchViewType.REGISTER_ROUTE -> when {
                userSettingsRepository.isShowAddFavoriteRouteTips() -> View.VISIBLE
                else -> View.GONE
            }

            else -> View.GONE
        }
    }

    /**
     * Hides the tip now and stores the choice, so later applyViewType calls keep it hidden.
     */
    fun hideAddFavoriteTips() {
        _visibility.value = View.GONE
        userSettingsRepository.setShowAddFavoriteRouteTips(false)
    }

    /**
     * When the favorites store is full, the screen is asked to remove an entry and nothing is
     * added. Otherwise the add event is sent before addRoute runs, with the current route, which
     * may be null.
     */
    fun onAddFavorite() {
        analyticsProvider?.trackSettingsClosed()
        if (routeSearchFavoriteService.isFull()) {
            _removeFavoriteEvents.trySend(Unit)
        } else {
            _addFavoriteEvents.trySend(0)
            routeSearchFavoriteService.addRoute(route)
        }
    }

    fun onEditFavorite() {
        analyticsProvider?.trackFavoriteEdited()
        _editFavoriteEvents.trySend(Unit)
    }

    /**
     * Picks one of the characters uniformly at random; the choice can repeat the current one.
     */
    fun shuffleCharacter() {
        val newIndex = SecureRandom().nextInt(ToresugoCharacters.values().size)
        character = ToresugoCharacters.values()[newIndex]
    }

    fun showSaveMessage(isSuccess: Boolean) {
        val message = if (isSuccess) {
            translationRepository.getStringOrEmpty(HeaderTextKeys.SAVE_SUCCESS)
        } else {
            translationRepository.getStringOrEmpty(HeaderTextKeys.SAVE_FAILURE)
        }
        // The message is resolved on each call, and a missing string becomes empty text.
        snackBarDispatcher.onValueChanged(message)
    }

    /**
     * Captures the list on the capture background color and saves it. If capture or save yields
     * null, nothing is emitted. Only SHARE_CAPTURE_SCREEN goes to shareEvents; every other
     * ShareType is tracked and posted to shareImage.
     */
    fun shareCapture(view: RecyclerView, shareType: ShareType) {
        val backgroundColor = (colorRepository.getColor(ColorIds.CAPTURE_BACKGROUND))
        val image = screenCaptor.captureWithBackground(view, backgroundColor)

        image?.let {
            fileRepository.saveScreenshot(image)?.let { uri ->
                when (shareType) {
                    ShareType.SHARE_CAPTURE_SCREEN -> _shareEvents.trySend(uri)
                    else -> {
                        analyticsProvider?.trackCouponClosed()
                        _shareImage.postValue(uri)
                    }
                }
            }
        }
    }

    fun updateHeaderTimes() {
        // An empty line list, a null route or
        // null lines gives null header times.
        _headerStart.setValue(route?.lines?.firstOrNull()?.from?.fourDigitTimeForHeader())
        _headerEnd.setValue(route?.lines?.lastOrNull()?.to?.fourDigitTimeForHeader())
        route?.lines?.firstOrNull()?.from?.date?.let {
            // The date header uses a Japanese month/day/weekday pattern and is left unchanged when
            // the first departure has no date.
            val dateTimeFormatter = DateTimeFormatter.ofPattern("M月d日(E)", Locale.JAPAN)
            _headerDate.setValue(it.format(dateTimeFormatter))

        }
    }

    /**
     * 経路情報の取得: 読込中の表示を出し、お気に入り登録用の経路を今の経路にして、キャンペーンを探してから
     * 表示を消す
     */
    fun loadRoute() {
        // The fade-out is emitted right after the banner lookup is launched, so the lookup can
        // still be running after the loading display is gone.
        _fadeInEvent.value = Unit
        _favoriteEntity.value = route
        showCampaignBannerIfNeeded()
        _fadeOutEvent.value = Unit
    }

    /** お気に入り登録の応答 (登録する経路) を受けて経路を登録する。上限のときは登録しない */
    @Suppress("UNUSED_PARAMETER")
    fun changeFavoriteButton(route: Route?) {
        // The route argument is ignored, so what gets added is the route currently held here.
        onAddFavorite()
    }

    /**
     * リアルタイムの経路を表示している間、一定間隔で経路の更新を依頼する。既に動いていれば何もしない
     */
    fun startTimer() {
        // A second call while the job runs, or any call with realtime off, does nothing. The first
        // refresh comes one full interval after starting, not immediately.
        if (!realtimeEnabled || timerJob?.isActive == true) {
            return
        }
        timerJob = scope.launch {
            while (isActive) {
                delay(REFRESH_INTERVAL_MILLIS)
                refreshRoute()
            }
        }
    }

    /**
     * Cancelling also clears the reference, so startTimer can launch a new job afterwards.
     */
    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Only fires the refresh trigger; the observer is responsible for loading the route and
     * assigning it back.
     */
    fun refreshRoute() {
        _routeRefreshAction.onRefresh()
    }

    fun showCampaignBannerIfNeeded() {
        // Cleared first, so a banner tap during the lookup does nothing. If the route is null
        // inside the job, no visibility is posted at all.
        campaign = null
        if (currentViewConfig.shouldShowCampaign) {
            scope.launch {
                // The lookup runs as a child of the outer coroutine on the injected dispatcher, so
                // cancelling the scope cancels it too.
                launch(dispatcher) {
                    route?.let {
                        campaignService.findCampaign(it)?.let {
                            campaign = it
                            // Visibility is posted before the banner values and campaignReady, all
                            // through postValue, so observers receive them in that order.
                            _bannerVisibility.postValue(View.VISIBLE)
                            bindCampaign(it)
                            _campaignReady.postValue(Unit)
                        } ?: _bannerVisibility.postValue(View.GONE)
                    }
                }
            }
        } else {
            _bannerVisibility.postValue(View.GONE)
        }
    }

    fun onReloadClosed() {
        analyticsProvider?.trackPageClosed()
        _reloadActions.onRefresh()
    }

    fun currentTabIndex(): Int {
        // Maps the view type to its search tab index, so it requires applyViewType to have run.
        return viewType.searchTab().tabIndex()
    }

    fun onUpdateAccepted() {
        analyticsProvider?.trackUpdateAccepted()
        updateActions.onRefresh()
    }

    fun onCloseTapped() {
        analyticsProvider?.trackCloseTapped()
        closeActions.onRefresh()
    }

    /**
     * Without a found campaign, a tap neither tracks nor opens anything.
     */
    fun onCampaignTapped() {
        campaign?.let {
            analyticsProvider?.trackMenuClosed()
            urlOpener.open(it.url)
        }
    }

    /** バナーの閉じるボタン */
    fun onButtonClick() {
        onCloseTapped()
    }

    /** バナーのタップ: キャンペーンのページを開く */
    fun onCardClick() {
        onCampaignTapped()
    }

    /**
     * Unlike onAddFavorite, this does not check whether favorites are full before adding.
     */
    fun saveFavoriteRoute() {
        routeSearchFavoriteService.addRoute(route)
        _saveFavoriteEvents.trySend(Unit)
    }

    fun onSegmentTapped(line: RailwayLine) {
        analyticsProvider?.trackFavoriteOpened()
        // Walking transfers open the area map around the arrival station; every other segment
        // opens the route map between its two stations.
        when (line.isWalkingTransfer) {
            true -> {
                showAreaMap(line)
            }
            false -> {
                showRouteMap(line)
            }
        }
    }

    /** 区間の行のタップ (レイアウトから): 区間の地図を開く。区間が無ければ何もしない */
    fun onLineClick(line: RailwayLine?) {
        line?.let { onSegmentTapped(it) }
    }

    /** 区間の運行情報のタップ: 運行情報は区間の行の ViewModel が開く (RouteDetailActionListener.onLineStatus) */
    @Suppress("UNUSED_PARAMETER")
    fun onOperationStatusClick(line: RailwayLine?) {
    }

    /** 区間の地図ボタン: 区間の地図を開く */
    fun onMapTransitionClick(line: RailwayLine?) = onLineClick(line)

    /** 路線の行の選択 (route_detail_route_line から): 区間の地図を開く */
    fun onLineSelect(line: RailwayLine?) {
        onLineClick(line)
    }

    /** 路線の行の再読込ボタン: 経路を読み直す (区間の情報もその中で更新される) */
    @Suppress("UNUSED_PARAMETER")
    fun reloadLine(line: RailwayLine?) {
        refreshRoute()
    }

    /**
     * Centers the map on the departure station of the tapped line.
     */
    fun onStationTapped(line: RailwayLine) {
        analyticsProvider?.trackStationTapped()
        val geoPoint = line.from.geoPoint
        _mapCenter.setValue(geoPoint)
    }

    /**
     * Returns the given segment row plus the rows after it, up to the next item whose type is a
     * route point. The sublist ends before the last item, so BOTTOM is never included. Example:
     * [P0, S0, P1, S1, P2, B] from S1 gives sublist [S1, P2], which becomes [S1]. An item not in
     * the list gives an empty list.
     */
    fun itemsFromSegment(item: SegmentItem): List<Item> {
        val firstIndex = items.indexOf(item)

        return when {
            firstIndex < 0 -> listOf()

            else -> {
                val followingItems =
                    items.withIndex().toList().subList(firstIndex, items.lastIndex)
                        .takeWhile { !it.value.type.isRoutePoint }
                followingItems.map { it.value }
            }
        }
    }

    /**
     * The user's fare setting decides whether cash or IC fare text is shown; without a route the
     * result is null.
     */
    fun fareText(): String? = when (userSettingsRepository.getFareSettings()) {
        FareSettings.CASH -> route?.fareWithSeparator()
        FareSettings.IC_CARD -> route?.fareIcWithSeparator()
    }

    /**
     * A run of more than one segment always counts as having via stations, even when every via
     * list in it is empty.
     */
    fun hasViaStations(segment: RailwayLine): Boolean {
        val segments = findSegmentsFrom(segment)
        return if (segments.isNullOrEmpty()) {
            false
        } else if (segments.size > 1) {
            true
        } else {
            segments.firstOrNull()?.viaList?.size?.let { it > 0 } ?: false
        }
    }

    fun itemCount(): Int {
        return items.size
    }

    /**
     * The enum ordinal serves as the adapter view type, so reordering RouteDetailViewType changes
     * these values.
     */
    fun itemTypeAt(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * Every row of the detail list implements this; its type picks the layout through itemTypeAt.
     */
    interface Item {
        val type: RouteDetailViewType
    }

    /**
     * Header item carrying the time the realtime information was last updated.
     */
    data class RealtimeItem(
        override val type: RouteDetailViewType,
        val route: Route,
        val realtimeUpdatedTime: ZonedDateTime?,
    ) : Item {
        /**
         * Exposes the update time under the name the header layout reads.
         */
        val time: ZonedDateTime? get() = realtimeUpdatedTime
    }

    /**
     * A station of the route with its segment and the segment before it.
     */
    data class RoutePointItem(
        override val type: RouteDetailViewType,
        val station: BoardingStation,
        val currentSegment: RailwayLine,
        val previousSegment: RailwayLine?,
    ) : Item {
        /**
         * The aliases below give the station layouts their names; the getters derive arrival,
         * departure and transfer segments from whether the station is the current segment's
         * destination.
         */
        val boardingStation: BoardingStation get() = station

        /** The segment arriving at this station (null at the first station). */
        val line: RailwayLine?
            get() = if (station == currentSegment.to) currentSegment else previousSegment

        /** The segment leaving this station (null at the last station). */
        val nextLine: RailwayLine?
            get() = if (station == currentSegment.to) null else currentSegment

        /** The segment whose change time applies at this station. */
        val transfer: RailwayLine get() = currentSegment
    }

    /**
     * Representation a segment which moves a passenger from a point to the next
     */
    data class SegmentItem(
        override val type: RouteDetailViewType,
        val segment: RailwayLine,
        val statuses: List<OpStatus>,
    ) : Item {
        /**
         * Names the layouts read, returning the same segment and status list held by this item.
         */
        val line: RailwayLine get() = segment

        val opStatusList: List<OpStatus> get() = statuses
    }

    /**
     * Closing row of every built list, holding the whole route.
     */
    data class BottomItem(
        override val type: RouteDetailViewType,
        val route: Route,
    ) : Item

    companion object {
        /** リアルタイムの経路の自動更新の間隔 */
        private const val REFRESH_INTERVAL_MILLIS = 60_000L
    }

    /**
     * Only SHARE_CAPTURE_SCREEN is told apart in shareCapture; ALL and SHARE_CALENDAR take the
     * same path.
     */
    enum class ShareType {
        ALL,
        SHARE_CAPTURE_SCREEN,
        SHARE_CALENDAR
    }
}
