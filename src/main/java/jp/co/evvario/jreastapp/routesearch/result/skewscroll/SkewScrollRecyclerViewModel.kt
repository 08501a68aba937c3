/*
 * Drives a route search results screen that lays routes out on a time-scaled chart and pages
 * backward and forward in time. initialize stores the first query as page 0. startSearch then
 * resolves a current-location endpoint if needed, runs the repository search, marks the best
 * routes, filters them and publishes them through LiveData, while searchStatus decides which
 * layout is shown. Paging builds the neighbouring page's query from the current routes and caches
 * it in pageParams within -9..9. The layout getters read pixelsPerMinute and scrollOffset, which
 * stay 0 until updateLayoutMetrics computes them from the routes. Opening a route publishes a
 * detail bundle, and a detail refresh reruns the search and resends the route at the same index.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.squareup.moshi.JsonDataException
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import jp.co.evvario.jreastapp.common.exception.CommuterClientException
import jp.co.evvario.jreastapp.common.exception.CommuterJsonParseException
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.RoutePointType
import jp.co.evvario.jreastapp.model.routesearch.RouteSearchResult
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.model.routesearch.StatusWithDirection
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.model.RouteDetailBundle
import jp.co.evvario.jreastapp.routesearch.result.DefaultSkewScrollOffsetCalculator
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig
import jp.co.evvario.jreastapp.routesearch.result.RouteFilterButtonType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRepository
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.result.SearchResultMyRoutesQueryParams
import jp.co.evvario.jreastapp.routesearch.result.SearchResultRoutesQueryParams
import jp.co.evvario.jreastapp.routesearch.result.SearchResultSubTitle
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditor
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import location.AppSettings
import location.LocationListener
import logging.AppLogger
import org.threeten.bp.ZonedDateTime
import io.reactivex.Observer
import app.config.ResultCallback
import app.common.ActionsFragment
import app.common.DateUtil
import app.common.ResourceIds
import app.common.SingleEventLiveData
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * viewType is lateinit, so initialize must run before any getter that reads the collection view
 * config. The two services are used only to save search history and to update favourite serialize
 * data.
 */
class SkewScrollRecyclerViewModel(
    private val routeSearchRepository: RouteSearchRepository,
    private val drawableRepository: DrawableRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val translationRepository: TextFormatter,
    private val previousNextRoutesInformationBuilder: PreviousNextRoutesInformationBuilder,
    private val commuterDateTimeUtil: DateUtil,
    val analyticsProvider: AnalyticsProvider?,
    private val crashlyticsProvider: ResultCallback?,
    private val locationManager: AppSettings,
    // Services
    private val routeSearchHistoryService: RouteSearchHistoryService,
    private val routeSearchFavoriteService: FavoriteRouteEditor
) : ViewModel() {
    // region Events
    /** データ更新通知 */
    fun getUpdateEvent() = updateEvent
    /**
     * Fired only by refreshRoutes; nothing in this ViewModel observes it.
     */
    private val updateEvent = ActionsFragment()

    /** 経路表からのクリック時通知 */
    fun getRouteDetailLive() = routeDetailLive
    /**
     * Set by openRouteDetail with a bundle built from the current page's parameters.
     */
    private val routeDetailLive = SingleEventLiveData<RouteDetailBundle>()

    /** 再読込した経路詳細 (詳細の経路の、やり直した検索の応答) の通知 */
    fun getRefreshedRouteDetail() = refreshedRouteDetail
    /**
     * Set only in onNext, and only when a detail refresh was requested and this LiveData has
     * observers at that moment; otherwise the refreshed route is not sent.
     */
    private val refreshedRouteDetail = SingleEventLiveData<RouteDetailBundle>()
    /** 詳細に開いた経路の routes での位置 */
    private var detailRouteIndex = -1
    /**
     * Set by refreshRouteDetail and cleared after every onNext, whether or not a route was resent.
     * With detailRouteIndex it picks the route to resend; that index is -1 until a route is
     * opened, or when the opened route is not in routes.
     */
    private var detailRefreshRequested = false

    private val disposables = CompositeDisposable()
    /**
     * Query parameters keyed by page offset. Key 0 holds the initial query from initialize.
     * Negative and positive keys hold earlier and later pages, built on demand by the paging
     * methods and kept, so revisiting a page reuses its parameters. reset clears the map.
     */
    private val pageParams = mutableMapOf<Int, RouteSearchRequestParameter>()
    /**
     * Set by initialize and sent as departureTime in search analytics.
     */
    private var timeSettingText = ""
    /**
     * Combined subtitle from the last buildPageResult call, sent as selectedTime in analytics; it
     * stays empty until buildPageResult runs.
     */
    private var pageTimeText = ""
    lateinit var viewType: RouteSearchViewType
    /**
     * Full result of the last search after the fare check, before the route filter. Paging, layout
     * metrics, analytics counts and detail lookup read this list, while routesData holds the
     * filtered view.
     */
    private var routes = emptyList<Route>()
    private var opStatuses = emptyList<StatusWithDirection>()
    /**
     * Together with opStatuses, this is taken from the last response and copied into every detail
     * bundle.
     */
    private var realtimeUpdatedTime: ZonedDateTime? = null
    /**
     * Created in initialize from the scale. updateLayoutMetrics and getContentHeight throw if they
     * are called before that.
     */
    private lateinit var viewDataSource: SkewScrollStrategy

    fun getRoutes(): List<Route> {
        return routes
    }

    fun getRoutesLiveData(): LiveData<List<Route>> = routesLive
    private val routesData = MutableLiveData<List<Route>>()
    private val routesLive: LiveData<List<Route>> = routesData
    /**
     * Replaces the full list and republishes the filtered view. The time range is recomputed from
     * the filtered list, so the timeline spans only the visible routes.
     */
    fun setRoutes(value: List<Route>) {
        routes = value
        applyRouteFilter()
    }

    fun getCollectionViewConfig(): RouteCollectionViewConfig {
        return viewType.getCollectionViewConfig()
    }

    fun getPageChangeEvent() = pageChangeEvent
    private val pageChangeEvent = ActionsFragment()
    fun getSearchRequestEvent() = searchRequestEvent
    private val searchRequestEvent = ActionsFragment()

    /**
     * Positions the current-time line from the minutes DateUtil.minutesBetween reports between
     * currentDate and earliestDate, scaled by pixelForMinute and shifted by scrollOffset. Example:
     * 30 minutes at 2 px per minute with scrollOffset 10 gives 70. Nothing is emitted while
     * currentDate has no value.
     */
    fun updateCurrentTimeIndicator(pixelForMinute: Float) {
        currentDate.value?.let { date ->
            Calendar.getInstance().apply {
                time = date
            }.also {
                timeIndicatorOffset.value =
                    (DateUtil().minutesBetween(it, earliestDate)
                        .times(pixelForMinute) + scrollOffset).toInt()
            }
        }
    }

    /**
     * Sets hasInaccurateRoute when any route's accuracy, converted to pixels with the current
     * pixelsPerMinute, falls below accuracyThreshold. Example: 5 minutes at 2 px per minute is 10
     * px, which is under a threshold of 12, so the flag becomes true. With no routes the flag
     * stays false. updateRealtimeSwitch reads it, so this must run first.
     */
    fun updateAccuracyFlag() {
        hasInaccurateRoute = false
        routes.forEach { route ->
            hasInaccurateRoute = hasInaccurateRoute ||
                (pixelsPerMinute * route.accuracy.getMinutes()).toInt() < accuracyThreshold
        }
    }

    fun getSearchStatus(): MutableLiveData<SearchResultStatus> = searchStatus
    /**
     * Starts at Start. startSearch and reset set Start, the search callbacks set Success, NotFound
     * or Error, and the location callback sets NoLocation. Every visibility getter below derives
     * from this value.
     */
    private val searchStatus = MutableLiveData<SearchResultStatus>().apply {
        value = SearchResultStatus.Start
    }

    /**
     * Returns the live map itself, so a caller's edits change paging and searches.
     */
    fun getPageParamsMap(): MutableMap<Int, RouteSearchRequestParameter> {
        return pageParams
    }

    /**
     * Each call builds a new mapped LiveData; distinctUntilChanged keeps a repeated status from
     * re-emitting the same visibility.
     */
    fun getScrollViewVisibility(): LiveData<Int> =
        searchStatus.map {
            if (it == SearchResultStatus.Success) View.VISIBLE else HiddenVisibility
        }.distinctUntilChanged()
    // endregion

    /** 検索が成功したときだけ経路の一覧を出す */
    fun getShowContent(): LiveData<Boolean> =
        searchStatus.map { it == SearchResultStatus.Success }.distinctUntilChanged()

    // region Routes
    fun getRouteTableVisibility(): Int {
        return if (
            getCollectionViewConfig().isRouteTableHidden()
        ) HiddenVisibility else View.VISIBLE
    }
    // endregion

    fun getDetailRefreshEvent() = detailRefreshEvent
    private val detailRefreshEvent = ActionsFragment()

    fun getListRefreshEvent() = listRefreshEvent
    private val listRefreshEvent = ActionsFragment()

    fun getSettingsEvent() = settingsEvent
    private val settingsEvent = ActionsFragment()

    /**
     * Page offset from the initial query, kept within -9..9 by the paging methods and set back to
     * 0 by reset.
     */
    private var currentPage = 0
    // region TimelineView
    private var earliestDate: Calendar = commuterDateTimeUtil.currentCalendar()
    private var latestDate: Calendar = commuterDateTimeUtil.currentCalendar()

    fun getCurrentPage(): Int {
        return currentPage
    }
    // endregion

    // region Options
    private val currentDate = MutableLiveData<Date>().apply {
        value = Date()
    }
    /**
     * Recomputed by updateAccuracyFlag; it affects only the realtime switch, and only for arrival
     * searches.
     */
    private var hasInaccurateRoute = false
    private val realtimeSwitchEnabled = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Formats with DateFormat's default-locale date style and emits again whenever currentDate
     * changes, including the postValue from initialize.
     */
    fun getCurrentDateStr(): LiveData<String> =
        currentDate.switchMap { date ->
            MutableLiveData(DateFormat.getDateInstance().format(date))
        }

    fun getRealtimeSwitchEnabled(): LiveData<Boolean> =
        realtimeSwitchEnabled
    // endregion

    // region Loading
    private val loadingState = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun getLoadingState(): MutableLiveData<Boolean> = loadingState
    // endregion

    // region TimeIndicator
    private var timeIndicatorOffset = SingleEventLiveData<Int>()

    /** 時刻インジケータの位置設定用通知 */
    fun getTimeIndicatorOffsetLive() = timeIndicatorOffset

    fun getScrollOffset(): Float {
        return scrollOffset
    }
    // endregion

    @Suppress("ComplexCondition")
    private fun isDepartureOrFirstTrain(): Boolean {
        // Reads departureOrArrivalForPriority, not departureOrArrival, for the current page;
        // returns false when the page has no parameters.
        val parameter = pageParams[currentPage]

        return (parameter?.departureOrArrivalForPriority == SearchType.DEPARTURE.value) ||
                (parameter?.departureOrArrivalForPriority == SearchType.FIRST_TRAIN.value)
    }

    // region Search
    private fun searchRoutes() {
        // Does nothing when the current page has no parameters.
        val routeQueryParams = pageParams[currentPage] ?: return

        // History is saved before the request is sent, so the entry is kept even if the search
        // fails.
        saveHistory(routeQueryParams)

        val searchRoutesObservable = routeSearchRepository.search(
            requestParameter = routeQueryParams
        )

        // Results arrive through onNext; loading ends in onComplete or onError.
        searchRoutesObservable.subscribe(
            object : Observer<RouteSearchResult> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                    // By now onNext has replaced routes, so the count is the fare-checked list
                    // before the route filter.
                    logRouteCount()

                    sendSearchAnalytics(routeQueryParams, routes.size)

                    loadingState.value = false
                }

                override fun onNext(parsedResult: RouteSearchResult) {
                    // Keep only routes that have both a cash fare and an IC card fare
                    val filteredParsedRoutes = parsedResult.routes.filter { route ->
                        route.fare.length > 0 && route.fareIc.length > 0
                    }

                    // Page buttons are decided from the fare-checked list, before routes is
                    // replaced.
                    updatePageButtons(filteredParsedRoutes)

                    // Flags are set on the route objects before setRoutes publishes them, so
                    // observers already see the best-route markers.
                    markRouteHighlights(filteredParsedRoutes)

                    setRoutes(filteredParsedRoutes)

                    realtimeUpdatedTime = parsedResult.realtimeUpdatedTime
                    opStatuses = parsedResult.opStatuses

                    // Only my-route searches carry serializeData. The favourite is moved from the
                    // old value to the new one, and the new value is kept so openRouteDetail can
                    // update its line items.
                    val queryParameters = (routeQueryParams as? SearchResultMyRoutesQueryParams)
                    queryParameters?.let {
                        parsedResult.serializeData?.let { newSerializeData ->
                            AppLogger.tag("SkewScrollRecyclerVM")
                                .log("oldSerializeData:${it.serializeData}")
                            AppLogger.tag("SkewScrollRecyclerVM")
                                .log("newSerializeData:${parsedResult.serializeData}")
                            routeSearchFavoriteService.updateSerializeData(
                                currentSerializeData = it.serializeData,
                                newSerializeData = newSerializeData
                            )
                            serializeData = newSerializeData
                        }

                        analyticsProvider?.trackStationInfoUnfavorited()
                    }

                    // An empty list after the fare check counts as not found even when the server
                    // sent routes.
                    if (filteredParsedRoutes.isEmpty()) {
                        searchStatus.value = SearchResultStatus.NotFound
                    } else {
                        searchStatus.value = SearchResultStatus.Success

                        // Both refresh events fire only on success.
                        listRefreshEvent.onRefresh()
                        detailRefreshEvent.onRefresh()
                        // 経路詳細の再読込の応答: 開いている詳細に、その経路 (同じ位置の経路) を今の応答で渡す
                        if (detailRefreshRequested && refreshedRouteDetail.hasObservers()) {
                            // Uses the index recorded by openRouteDetail. getOrNull sends nothing
                            // when the new response has fewer routes or the index is -1.
                            routes.getOrNull(detailRouteIndex)?.let { refreshedRouteDetail.value = routeDetailBundle(it) }
                        }
                    }
                    // Cleared on every response, so one refresh request is answered at most once.
                    detailRefreshRequested = false
                }

                override fun onError(e: Throwable) {
                    // Clears the list so the previous results are not shown, and reports zero
                    // results to analytics.
                    loadingState.value = false
                    setRoutes(emptyList())
                    sendSearchAnalytics(routeQueryParams, 0)

                    // An IllegalArgumentException as the cause, or a JSON mapping failure, is
                    // shown as not found; anything else is shown as a general error.
                    if (e.cause is IllegalArgumentException ||
                        e is JsonDataException
                    ) {
                        searchStatus.value = SearchResultStatus.NotFound
                    } else {
                        searchStatus.value = SearchResultStatus.Error
                    }

                    // JSON failures are wrapped as a parse exception carrying the serialize log
                    // code, and other errors as a client exception. The result is passed to
                    // crashlyticsProvider when one is present.
                    val ex = if (e is JsonDataException) {
                        CommuterJsonParseException(
                            logError = CommuterJsonParseException.LogError.JSON_SERIALIZE.code,
                            message = e.toString(),
                            cause = e
                        )
                    } else {
                        CommuterClientException(e)
                    }
                    crashlyticsProvider?.onError(ex)

                    // Paging buttons are hidden after any error, even when neighbouring pages are
                    // cached.
                    prevButtonVisibility.value = HiddenVisibility
                    nextButtonVisibility.value = HiddenVisibility
                }
            }
        )
    }

    /**
     * Skipped for route registration, and any other view type without its own source counts as a
     * route search. Via-station fields are filled only for SearchResultRoutesQueryParams; other
     * parameter types send nulls.
     */
    private fun sendSearchAnalytics(
        param: RouteSearchRequestParameter,
        routeResultCount: Int
    ) {
        if (viewType == RouteSearchViewType.REGISTER_ROUTE) return

        val source = when (viewType) {
            RouteSearchViewType.ROUTE_SEARCH -> AnalyticsProvider.RouteSearchSource.ROUTE_SEARCH
            RouteSearchViewType.HISTORY_SEARCH -> AnalyticsProvider.RouteSearchSource.HISTORY
            RouteSearchViewType.FAVORITE_ROUTE ->
                AnalyticsProvider.RouteSearchSource.FAVORITE_ROUTE
            else -> AnalyticsProvider.RouteSearchSource.ROUTE_SEARCH
        }

        val queryParameters = (param as? SearchResultRoutesQueryParams)

        analyticsProvider?.trackRouteSearchResult(
            source = source,
            page = currentPage,
            departure = param.departureRoutePoint.name,
            arrival = param.arrivalRoutePoint.name,
            resultCount = routeResultCount,
            viaStationCount = queryParameters
                ?.viaStations
                ?.size,
            viaStation1 = queryParameters
                ?.viaStations
                ?.getOrNull(0)
                ?.name,
            viaStation2 = queryParameters
                ?.viaStations
                ?.getOrNull(1)
                ?.name,
            departureTime = timeSettingText,
            selectedTime = pageTimeText,
            currentTime = commuterDateTimeUtil.currentDate()
        )
    }

    /**
     * Resolves the device location and writes it into the current page's parameters before
     * searching. When useAsArrival is true the arrival point is replaced, otherwise the departure
     * point. startSearch passes true whenever the arrival is the current location, so if both ends
     * are, only the arrival is replaced.
     */
    private fun requestLocation(useAsArrival: Boolean) {
        locationManager.requestCurrentLocation(object : LocationListener {
            override fun onStart() {
            }

            override fun onLocationFound(latitude: String, longitude: String) {
                // The point carries the coordinates as one "latitude,longitude" string.
                val currentPoint = RoutePoint.currentLocation("$latitude,$longitude")
                val parameter = pageParams[currentPage]

                // If the page's parameters are gone, for example after reset, the location is
                // dropped and no search runs.
                if (parameter != null) {
                    pageParams[currentPage] = if (useAsArrival) {
                        parameter.withArrivalRoutePoint(currentPoint)
                    } else {
                        parameter.withDepartureRoutePoint(currentPoint)
                    }

                    searchRoutes()
                }
            }

            override fun onLocationUnavailable() {
                // Shows the no-location layout and ends loading. Analytics is sent with zero
                // results only if the page still has parameters.
                searchStatus.value = SearchResultStatus.NoLocation
                loadingState.value = false

                val routeQueryParams = pageParams[currentPage] ?: return

                sendSearchAnalytics(routeQueryParams, 0)
            }
        })
    }

    /**
     * Saves at most once per initialize, because the flag is cleared on the first save and set
     * again only by initialize; paging and refreshing add no history. SearchType.valueOf needs the
     * stored strings to match enum constant names, or it throws IllegalArgumentException.
     */
    private fun saveHistory(param: RouteSearchRequestParameter) {
        val queryParameters = (param as? SearchResultRoutesQueryParams) ?: return

        if (shouldSaveHistory && getCollectionViewConfig().canSaveHistory()) {
            shouldSaveHistory = false

            routeSearchHistoryService.save(
                departureRoutePoint = queryParameters.departureRoutePoint,
                arrivalRoutePoint = queryParameters.arrivalRoutePoint,
                selectDate = queryParameters.selectDate,
                departureOrArrival = SearchType.valueOf(queryParameters.departureOrArrival),
                departureOrArrivalForPriority = SearchType.valueOf(
                    queryParameters.departureOrArrivalForPriority
                ),
                viaStations = queryParameters.viaStations ?: listOf()
            )
        }
    }

    /**
     * For departure and first-train searches the best route is the one arriving first; otherwise
     * it is the one leaving last. Each route needs at least one line and fare strings that parse
     * with toInt. Every route equal to a best value gets the flag, so ties are all marked: fares
     * 200, 180 and 180 mark the last two as cheapest.
     */
    private fun markRouteHighlights(routes: List<Route>) {
        val earlistArrivalRoute = if (isDepartureOrFirstTrain()) {
            routes.minWithOrNull(compareBy { route ->
                route.lines.last().to.realDateTime().timeInMillis
            })
        } else {
            routes.maxWithOrNull(compareBy { route ->
                route.lines.first().from.realDateTime().timeInMillis
            })
        }

        val cheapestCash = routes.minByOrNull { it.fare.toInt() }
        val cheapestICCard = routes.minByOrNull { it.fareIc.toInt() }
        val lowTransferCount = routes.minByOrNull { it.transferCount.toInt() }

        routes.forEach { route ->
            route.earliest = if (isDepartureOrFirstTrain()) {
                earlistArrivalRoute?.lines?.last()?.to?.realDateTime() ==
                        route.lines.last().to.realDateTime()
            } else {
                earlistArrivalRoute?.lines?.first()?.from?.realDateTime() ==
                        route.lines.first().from.realDateTime()
            }

            route.cheapestCash = cheapestCash?.fare == route.fare
            route.cheapestICCard = cheapestICCard?.fareIc == route.fareIc
            route.minimumTransfer = lowTransferCount?.transferCount ==
                    route.transferCount
        }
    }

    /**
     * The range runs from the earliest first departure to the latest last arrival. Routes without
     * lines are skipped, and an empty list keeps the previous range.
     */
    private fun updateTimeRange(filteredParsedRoutes: List<Route>) {
        // Find the range of the timelineview
        if (filteredParsedRoutes.isEmpty()) return

        filteredParsedRoutes.mapNotNull { route ->
            route.lines.firstOrNull()?.from?.realDateTime()
        }.minByOrNull { calendar ->
            calendar.time
        }?.also {
            earliestDate = it
        }

        filteredParsedRoutes.mapNotNull { route ->
            route.lines.lastOrNull()?.to?.realDateTime()
        }.maxByOrNull { calendar ->
            calendar.time
        }?.also {
            latestDate = it
        }
    }
    // endregion

    // region Options
    fun updateRealtimeSwitch() {
        // Enabled only when the config supports realtime, the search is not first or last train,
        // and either it is not an arrival search or no route was flagged inaccurate. Example: an
        // arrival search with hasInaccurateRoute true disables the switch.
        val conditionIsNotArrival =
            pageParams[currentPage]?.departureOrArrival != SearchType.ARRIVAL.value
        val isArrivalAndHasFlag = (conditionIsNotArrival || !hasInaccurateRoute)
        val isNotFirstAndLastTrain =
            pageParams[currentPage]?.departureOrArrival != SearchType.FIRST_TRAIN.value &&
                    pageParams[currentPage]?.departureOrArrival != SearchType.LAST_TRAIN.value

        realtimeSwitchEnabled.value =
            getCollectionViewConfig().supportsRealtime() &&
                    isNotFirstAndLastTrain &&
                    isArrivalAndHasFlag
    }
    // endregion

    // region Route Filter
    private var filterType: RouteFilterButtonType = RouteFilterButtonType.ALL

    /**
     * Only stores the type and fires filterChangedEvent; the list is filtered again when
     * refreshFilter or setRoutes runs.
     */
    fun setFilterButtonType(type: RouteFilterButtonType) {
        filterType = type

        filterChangedEvent.onRefresh()

        analyticsProvider?.trackTappedTarget(type.toAnalyticsTappedTarget())
    }

    fun getFilterChangedEvent(): LiveData<*> = filterChangedLive
    private val filterChangedEvent = ActionsFragment()
    private val filterChangedLive: LiveData<*> = filterChangedEvent

    /**
     * Keeps the routes whose priority flag matches the filter. It updates the time range before
     * publishing, so the time-text observers read the new bounds when routesData changes.
     */
    private fun applyRouteFilter() {
        val filterRoutes: List<Route> = when (filterType) {
            RouteFilterButtonType.ALL -> routes
            RouteFilterButtonType.TIME -> routes.filter { it.timePriorityFlag }
            RouteFilterButtonType.TRANSFER -> routes.filter { it.transferCountPriorityFlag }
            RouteFilterButtonType.PRICE -> routes.filter { it.pricePriorityFlag }
        }
        updateTimeRange(filterRoutes)
        routesData.value = filterRoutes
    }
    // endregion

    // region Navigation
    fun getPrevButtonLive() = prevButtonLive
    private val prevButtonVisibility = MutableLiveData<Int>().apply {
        value = HiddenVisibility
    }
    private val prevButtonLive: LiveData<Int> = prevButtonVisibility

    fun getNextButtonLive() = nextButtonLive
    private val nextButtonVisibility = MutableLiveData<Int>().apply {
        value = HiddenVisibility
    }
    private val nextButtonLive: LiveData<Int> = nextButtonVisibility
    /**
     * If routes are empty, paging is unsupported, or the search type is neither DEPARTURE nor
     * ARRIVAL, a button shows only for a neighbouring page whose parameters are already cached.
     * Otherwise the buttons follow the -9..9 bounds: at page 9 next is hidden, and at -9 previous
     * is hidden. Nothing changes when the current page has no parameters.
     */
    fun updatePageButtons(routes: List<Route>) {
        if (pageParams[currentPage] != null) {
            val parameter = pageParams[currentPage]
            val searchType = parameter?.departureOrArrival
            val isFirstOrLastTrains = searchType == SearchType.DEPARTURE.value ||
                    searchType == SearchType.ARRIVAL.value

            if (routes.isEmpty() || !getCollectionViewConfig().supportsPaging() || !isFirstOrLastTrains) {
                prevButtonVisibility.value =
                    if (pageParams[currentPage - 1] != null) View.VISIBLE else HiddenVisibility

                nextButtonVisibility.value =
                    if (pageParams[currentPage + 1] != null) View.VISIBLE else HiddenVisibility
            } else {
                prevButtonVisibility.value =
                    if (currentPage > -9) {
                        View.VISIBLE
                    } else {
                        HiddenVisibility
                    }

                nextButtonVisibility.value =
                    if (currentPage < 9) {
                        View.VISIBLE
                    } else {
                        HiddenVisibility
                    }
            }
        }
    }
    // endregion

    val pageLabel = MutableLiveData<String>().apply {
        value = ""
    }

    /**
     * Shows loading and resets the status to Start. It then either resolves the current location
     * first or searches directly.
     */
    fun startSearch() {
        loadingState.value = true
        searchStatus.value = SearchResultStatus.Start
        val parameter = pageParams[currentPage]

        val isCurrentLocStart =
            parameter?.departureRoutePoint?.type == RoutePointType.CURRENT_LOCATION
        val isCurrentLocArriv =
            parameter?.arrivalRoutePoint?.type == RoutePointType.CURRENT_LOCATION

        when {
            isCurrentLocArriv || isCurrentLocStart -> requestLocation(isCurrentLocArriv)
            else -> searchRoutes()
        }
    }

    /**
     * searchRequestEvent fires only after the search has been started.
     */
    fun restartSearch() {
        startSearch()
        searchRequestEvent.onRefresh()
    }

    fun getPixelsPerMinute(): Float = pixelsPerMinute

    /**
     * Refuses while loading or at page 9. The next page's parameters are built from the current
     * routes the first time only, then cached. The method moves the page and fires pageChangeEvent
     * but does not search itself. It returns false without moving when the next page is not cached
     * and the current page has no parameters.
     */
    fun goToNextPage(): Boolean {
        return if (loadingState.value != true) {
            if (currentPage < 9) {
                if (!pageParams.containsKey(currentPage + 1)) {
                    pageParams[currentPage] ?: return false
                    pageParams[currentPage + 1] = previousNextRoutesInformationBuilder
                        .buildNextParameter(
                        routes = routes,
                        param = pageParams[currentPage]!!
                    )
                }
                currentPage++

                pageLabel.value = translationRepository.getStringOrEmpty(ResourceIds.NEXT_PAGE_LABEL)
                pageChangeEvent.onRefresh()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Same steps as goToNextPage, toward earlier pages and bounded at -9.
     */
    fun goToPreviousPage(): Boolean {
        return if (loadingState.value != true) {
            if (currentPage > -9) {
                if (!pageParams.containsKey(currentPage - 1)) {
                    pageParams[currentPage] ?: return false
                    pageParams[currentPage - 1] = previousNextRoutesInformationBuilder
                        .buildPreviousParameter(
                        routes = routes,
                        param = pageParams[currentPage]!!
                    )
                }
                currentPage--

                pageLabel.value = translationRepository.getStringOrEmpty(ResourceIds.PREVIOUS_PAGE_LABEL)
                pageChangeEvent.onRefresh()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun refreshFilter() {
        applyRouteFilter()
        listRefreshEvent.onRefresh()
    }

    fun refreshRoutes() {
        // Only fires updateEvent; no search starts here.
        updateEvent.onRefresh()
    }

    /** 経路詳細の再読込: 同じ検索をやり直し、応答の中の詳細の経路を getRefreshedRouteDetail に渡す */
    fun refreshRouteDetail() {
        // The flag must be set before startSearch so that the response's onNext sees it.
        detailRefreshRequested = true
        startSearch()
    }

    fun logRouteCount() {
        analyticsProvider?.trackRouteResultCount(routes.size)
    }

    // Recalculates the timeline scale from the current routes
    fun updateLayoutMetrics() {
        // Needs initialize to have created viewDataSource. pixelsPerMinute is set first because
        // the scroll offset and the accuracy flag are derived from it.
        pixelsPerMinute = viewDataSource.computeOffset(additionalHeight, routes)
        scrollOffset = viewDataSource.computeSpacing(routes, pixelsPerMinute)
        updateAccuracyFlag()
    }

    /**
     * Always builds from page 0's parameters with currentPage as the offset and stores the
     * combined title for analytics. Without page 0 it returns an empty subtitle and leaves
     * pageTimeText unchanged.
     */
    fun buildPageResult(): SearchResultSubTitle {
        val parameter = pageParams[0]
        if (parameter != null) {
            val subTitle = previousNextRoutesInformationBuilder.buildSubTitle(
                parameter, currentPage
            )

            pageTimeText = subTitle.combinedTitle
            return subTitle
        }

        return SearchResultSubTitle()
    }

    /**
     * Spans from the first route's first departure to the latest last arrival, scaled, offset by
     * scrollOffset, divided by 0.7, and then adds the skew term and additionalHeight. Example:
     * chart 140, skew factor 1 and additionalHeight 0 give 140/0.7 + 266.5 = 466.5, truncated to
     * 466. With no routes the chart part is just scrollOffset.
     */
    fun getContentHeight(): Int {
        val lastEarliestTrain = routes.maxByOrNull {
            it.lines.last().to.realDateTime().time
        }

        val chartHeight = (lastEarliestTrain?.let {
            DateUtil().minutesBetween(it.lines.last()
                .to.realDateTime(), routes.first().lines.first().from.realDateTime()) *
                    pixelsPerMinute
        } ?: 0f) + scrollOffset

        return (chartHeight / 0.7f +
                  (266 * viewDataSource.getSkewFactor() + 0.5f)).toInt() +
                additionalHeight
    }

    // region TimelineView
    fun getTimeScrollOffset(): Int {
        // Shifts back to the previous quarter hour: minute 07 gives -7, so at 2 px per minute with
        // scrollOffset 20 the offset is 6.
        val calendarOffset = earliestDate.get(Calendar.MINUTE).rem(15).times(-1)
        return (calendarOffset * pixelsPerMinute + scrollOffset).toInt()
    }

    /** 経路表の開始時刻 (最も早い出発) */
    fun getStartTimeText(): LiveData<String> =
        routesLive.map { commuterDateTimeUtil.formatDate("H:mm", earliestDate.time) }

    /** 経路表の終了時刻 (最も遅い到着) */
    fun getEndTimeText(): LiveData<String> =
        routesLive.map { commuterDateTimeUtil.formatDate("H:mm", latestDate.time) }

    // Number of 15-minute cells from the earliest time (rounded down) to the latest time
    fun getTimeCellCount(): Int {
        // Example: earliest 8:07 rounds down to 8:00. Latest 9:10 is not a multiple of 15 minutes
        // (900000 ms) since the epoch, so partialCell is 1. Then 70 minutes / 15 = 4, plus 1 and
        // 1, gives 6 cells.
        val calendarOffset = earliestDate.get(Calendar.MINUTE).rem(15).times(-1)
        val calendar = Calendar.getInstance()
        calendar.time = earliestDate.time
        calendar.add(Calendar.MINUTE, calendarOffset)
        val partialCell = if ((latestDate.timeInMillis % 900000).toInt() == 0) 0 else 1
        return (DateUtil().minutesBetween(latestDate, calendar) / 15 + 1 + partialCell).toInt()
    }
    // endregion

    fun setAdditionalHeight(height: Int) {
        // Used by getContentHeight and by computeOffset, so updateLayoutMetrics has to run after a
        // change.
        additionalHeight = height
    }

    fun setAccuracyThreshold(threshold: Int) {
        // A pixel threshold that takes effect on the next updateAccuracyFlag call.
        accuracyThreshold = threshold
    }

    /**
     * Cash/ICCard切り替え設定用
     * */
    fun getFareText(route: Route): String {
        // Picks the cash or IC card fare from the user's setting; the when covers both
        // FareSettings values.
        val definedFare: String = when (userSettingsRepository.getFareSettings()) {
            FareSettings.CASH -> route.fareWithSeparator()
            FareSettings.IC_CARD -> route.fareIcWithSeparator()
        }
        return translationRepository.getStringFormatted(ResourceIds.FARE_FORMAT, definedFare)
    }

    fun getTransferCountText(route: Route): String {
        return translationRepository.getStringFormatted(
            ResourceIds.TRANSFER_COUNT_FORMAT,
            route.transferCount
        )
    }

    /**
     * Cash/ICCard切り替え設定用
     * */
    fun getCheapestVisibility(route: Route): Int {
        // Hidden when the config turns off showPlsLine; otherwise it follows the cheapest flag
        // that markRouteHighlights set for the chosen fare type.
        if (!getCollectionViewConfig().showPlsLine) return HiddenVisibility

        return when (userSettingsRepository.getFareSettings()) {
            FareSettings.CASH -> if (route.cheapestCash) View.VISIBLE else HiddenVisibility
            FareSettings.IC_CARD -> if (route.cheapestICCard) View.VISIBLE else HiddenVisibility
        }
    }

    fun getCoordinatesUnavailableVisibility(): LiveData<Int> =
        searchStatus.map {
            if (it == SearchResultStatus.NoLocation) View.VISIBLE else HiddenVisibility
        }.distinctUntilChanged()

    fun reset() {
        currentPage = 0
        prevButtonVisibility.value = HiddenVisibility
        nextButtonVisibility.value = HiddenVisibility
        pageParams.clear()
        pageLabel.value = ""
        searchStatus.value = SearchResultStatus.Start
    }

    fun initialize(
        scale: Float,
        queryParams: RouteSearchRequestParameter,
        collectionViewType: RouteSearchViewType,
        timeSettingText: String
    ) {
        shouldSaveHistory = true
        pageParams[currentPage] = queryParams
        viewType = collectionViewType
        viewDataSource = DefaultSkewScrollOffsetCalculator(scale)
        if (getCollectionViewConfig().supportsPaging()) {
            settingsEvent.onRefresh()
        }

        currentDate.postValue(
            queryParams.selectDate
        )
        this.timeSettingText = timeSettingText
    }

    fun getMaxRouteCount(): Int {
        return getCollectionViewConfig().getMaxRouteCount()
    }

    fun getLineDrawable(line: RailwayLine): Drawable? {
        return drawableRepository.lineIconDrawable(line)
    }

    /**
     * Gives empty text for any status but NotFound; the suggestion differs when the user has
     * custom search settings.
     */
    fun getNotFoundSuggestDescription(): LiveData<String> {
        return searchStatus.map { status ->
            if (status == SearchResultStatus.NotFound) {
                if (userSettingsRepository.hasCustomSearchSettings()) {
                    translationRepository.getStringOrEmpty(ResourceIds.NOT_FOUND_SUGGEST_CUSTOM_SETTINGS)
                } else {
                    translationRepository.getStringOrEmpty(ResourceIds.NOT_FOUND_SUGGEST)
                }
            } else {
                ""
            }
        }.distinctUntilChanged()
    }

    fun getNotFoundSuggestDescriptionVisibility(): LiveData<Int> {
        return searchStatus.map {
            if (it == SearchResultStatus.NotFound) {
                View.VISIBLE
            } else {
                HiddenVisibility
            }
        }.distinctUntilChanged()
    }

    fun getErrorLayoutVisibility(): LiveData<Int> {
        return searchStatus.map {
            if (it == SearchResultStatus.Error) View.VISIBLE else HiddenVisibility
        }.distinctUntilChanged()
    }

    fun getNotFoundVisibility(): LiveData<Int> =
        searchStatus.map {
            if (it == SearchResultStatus.NotFound) View.VISIBLE else HiddenVisibility
        }.distinctUntilChanged()

    /**
     * 経路表からのクリック時に発行するための関数
     * */
    fun openRouteDetail(route: Route) {
        // The my-route serializeData is applied once, to the first route opened after the search,
        // then cleared.
        serializeData?.let {
            routeSearchFavoriteService.updateLineItems(
                currentSerializeData = it,
                route = route
            )
        }
        serializeData = null

        // Index in the full routes list, or -1 if the route is absent; used to resend this route
        // after a detail refresh.
        detailRouteIndex = routes.indexOf(route)
        routeDetailLive.value = routeDetailBundle(route)
    }

    private fun routeDetailBundle(route: Route): RouteDetailBundle {
        // Uses the current page's parameters; useRealtime is false when there are none.
        val parameter = pageParams[currentPage]

        return RouteDetailBundle(
            route = route,
            realtimeUpdatedTime = realtimeUpdatedTime,
            statusWithDirections = opStatuses,
            viewConfig = getCollectionViewConfig(),
            useRealtime = parameter?.useRealtime ?: false,
            routeSearchViewType = viewType
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Every hidden state here uses GONE, so hidden views take no space.
         */
        private const val HiddenVisibility = View.GONE
    }

    private val visibilityState = MutableStateFlow(8)
    private val visibilityStateFlow: StateFlow<Int> = visibilityState.asStateFlow()
    /**
     * Set to true by initialize and cleared by the first history save.
     */
    private var shouldSaveHistory = true
    /**
     * Set from a my-route search response and cleared by openRouteDetail.
     */
    private var serializeData: String? = null
    private var additionalHeight = 0
    /**
     * Both stay 0 until updateLayoutMetrics runs, so the layout getters give unscaled offsets
     * before then.
     */
    private var pixelsPerMinute = 0f
    private var scrollOffset = 0.0f
    private var accuracyThreshold = 0

    /**
     * Start covers a search in progress or not yet run; NoLocation is set only when the device
     * location cannot be found.
     */
    enum class SearchResultStatus {
        Start, Success, NotFound, NoLocation, Error
    }
}
