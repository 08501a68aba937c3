/*
 * Holds the search screen's input state: departure, arrival and up to two via stations, all loaded
 * from and written back to user settings on each change, plus the chosen time status. Each change
 * updates the LiveData the layout binds to and recomputes whether search is allowed. User actions
 * never navigate directly; they send Events through a buffered channel that the fragment collects
 * while started. onSearchClicked builds the request from the current state and stored settings,
 * and sends it only when both ends are set and differ.
 */
package jp.co.evvario.jreastapp.routesearch.top.search

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewConfig
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.result.SearchResultRoutesQueryParams
import jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 経路検索画面の ViewModel: 出発地・経由地・到着地、日時、検索ボタンの状態を持ち、画面遷移をイベントで伝える。
 */
class RouteSearchViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val userInformationRepository: UserInformationRepository,
    private val analyticsProvider: AnalyticsProvider?,
) : ViewModel() {

    /** 画面が行う遷移 */
    sealed class Event {
        /** 地点の選択 (position: 0 出発地, 1・2 経由地, 3 到着地) */
        data class SelectRoutePoint(val position: Int) : Event()
        data class SelectTime(val status: TimeSelectStatus) : Event()
        object OpenSettings : Event()
        object OpenInfo : Event()
        data class Search(val parameter: RouteSearchRequestParameter) : Event()
    }

    /**
     * BUFFERED keeps events sent while the view is stopped until collection resumes. trySend drops
     * an event only if the buffer is full.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Changed only through setViewType, which also recomputes viewConfig, so the two stay in step.
     */
    var viewType: RouteSearchViewType = RouteSearchViewType.ROUTE_SEARCH
        private set
    var viewConfig: RouteSearchViewConfig = RouteSearchViewConfig.of(viewType)
        private set
    var rootBackground: Int = Color.WHITE
        private set

    /**
     * Start values come from stored settings, so a new view model reopens with the last entered
     * route.
     */
    private var departure: RoutePoint? = userSettingsRepository.getDepartureRoutePoint()
    private var arrival: RoutePoint? = userSettingsRepository.getArrivalRoutePoint()
    /**
     * Edited in place and written back through saveViaStations after every add, replace or
     * removal.
     */
    private val viaStations: MutableList<RoutePoint> = userSettingsRepository.getViaStations()
    /**
     * Kept only in memory, unlike the route points, so a new view model starts from the default
     * status.
     */
    private var timeStatus = TimeSelectStatus()

    private val _primaryText = MutableLiveData(departure?.name ?: DEPARTURE_HINT)
    /** 出発地の表示名 */
    val primaryText: LiveData<String> = _primaryText

    private val _secondaryText = MutableLiveData(arrival?.name ?: ARRIVAL_HINT)
    /** 到着地の表示名 */
    val secondaryText: LiveData<String> = _secondaryText

    /** 到着地の表示名 (到着地の行) */
    val searchText: LiveData<String> = _secondaryText
    /**
     * Shares one LiveData with secondaryText and searchText, so all three always show the same
     * arrival name.
     */
    val searchLabelText: LiveData<String> = _secondaryText

    private val _searchEnabled = MutableLiveData(false)
    val searchEnabled: LiveData<Boolean> = _searchEnabled

    private val _infoVisibility = MutableStateFlow(View.GONE)
    val infoVisibility: StateFlow<Int> = _infoVisibility

    /**
     * Property initializers run top to bottom. viaText() reads viaStations, so viaStations must
     * stay declared above this line; likewise timeText() reads timeStatus for the time button
     * text.
     */
    private val _viaText = MutableLiveData(viaText())
    /** 経由地の表示 (「経由なし」または経由駅名) */
    val viaText: LiveData<String> = _viaText

    private val _timeButtonText = MutableLiveData(timeText())
    val timeButtonText: LiveData<String> = _timeButtonText
    private val _timeButtonTextColor = MutableLiveData(CURRENT_TIME_COLOR)
    val timeButtonTextColor: LiveData<Int> = _timeButtonTextColor
    val timeButtonVisible: LiveData<Boolean> = MutableLiveData(true)

    /** 「現在時刻」に戻すボタン: 日時を指定した時だけ出す */
    private val _time2ButtonVisible = MutableLiveData(false)
    val time2ButtonVisible: LiveData<Boolean> = _time2ButtonVisible
    val time2ButtonText: LiveData<String> = MutableLiveData(CURRENT_TIME_TEXT)
    val time2ButtonTextColor: LiveData<Int> = MutableLiveData(CURRENT_TIME_COLOR)

    /** 経由地の追加: 2件まで (ボタンは選んだ経由地を出すので、2件でも出したまま押せなくする) */
    private val _arrivalButtonEnabled = MutableLiveData(viaStations.size < MAX_VIA)
    val arrivalButtonEnabled: LiveData<Boolean> = _arrivalButtonEnabled
    val arrivalButtonVisible: LiveData<Boolean> = MutableLiveData(true)
    private val _detailButtonEnabled = MutableLiveData(true)
    val detailButtonEnabled: LiveData<Boolean> = _detailButtonEnabled

    /**
     * Runs after the property initializers, so departure and arrival are already loaded when the
     * first enabled state is computed.
     */
    init {
        updateSearchEnabled()
    }

    fun setViewType(type: RouteSearchViewType) {
        viewType = type
        viewConfig = RouteSearchViewConfig.of(type)
    }

    fun getDepartureRoutePoint(): RoutePoint? = departure
    fun getArrivalRoutePoint(): RoutePoint? = arrival
    fun getViaRoutePoints(): List<RoutePoint> = viaStations.toList()

    /**
     * 地点選択画面の結果を反映する
     *
     * @param position 0 出発地, 1 到着地, 2・3 経由地
     */
    fun setRoutePoint(position: Int, routePoint: RoutePoint) {
        when (position) {
            POSITION_DEPARTURE -> {
                departure = routePoint
                userSettingsRepository.saveDepartureRoutePoint(routePoint)
                _primaryText.value = routePoint.name
            }
            POSITION_ARRIVAL -> {
                arrival = routePoint
                userSettingsRepository.saveArrivalRoutePoint(routePoint)
                _secondaryText.value = routePoint.name
            }
            else -> {
                // Position maps to a slot: 2 gives index 0 and 3 gives index 1. An index inside
                // the list replaces that stop. Any larger index appends while fewer than two are
                // stored; otherwise the point is ignored. For example, with one via stop, position
                // 2 replaces it and position 3 adds a second.
                val index = position - FIRST_VIA_POSITION
                if (index < viaStations.size) {
                    viaStations[index] = routePoint
                } else if (viaStations.size < MAX_VIA) {
                    viaStations.add(routePoint)
                }
                // Runs even when the point was ignored, which still refreshes the via text and
                // both via buttons.
                saveViaStations()
            }
        }
        updateSearchEnabled()
    }

    fun setTimeSelectStatus(status: TimeSelectStatus) {
        timeStatus = status
        _timeButtonText.value = timeText()
        // The color and the reset button both follow useCurrentDateTime, so a chosen time shows
        // highlighted with the reset button visible.
        _timeButtonTextColor.value = if (status.useCurrentDateTime) CURRENT_TIME_COLOR else SELECTED_TIME_COLOR
        _time2ButtonVisible.value = !status.useCurrentDateTime
    }

    /** 出発地と到着地を入れ替える */
    fun swapRoutePoints() {
        // A missing side may be swapped. For example, departure A with no arrival becomes the
        // departure hint and arrival A, and search turns disabled. Via stops keep their order.
        val previousDeparture = departure
        departure = arrival
        arrival = previousDeparture
        userSettingsRepository.saveDepartureRoutePoint(departure)
        userSettingsRepository.saveArrivalRoutePoint(arrival)
        _primaryText.value = departure?.name ?: DEPARTURE_HINT
        _secondaryText.value = arrival?.name ?: ARRIVAL_HINT
        updateSearchEnabled()
    }

    fun onConditionClicked() {
        eventChannel.trySend(Event.OpenSettings)
    }

    fun onInfoClicked() {
        eventChannel.trySend(Event.OpenInfo)
    }

    fun onSearchClicked() {
        // Returns without sending an event when either end is missing or both share a code. This
        // is the same rule updateSearchEnabled applies to the button.
        val from = departure ?: return
        val to = arrival ?: return
        if (from.code == to.code) {
            return
        }
        // The current time is taken at tap time, so a screen left open still searches from now.
        val selectDate = if (timeStatus.useCurrentDateTime) Date() else timeStatus.selectDate
        val settings = userSettingsRepository.getSearchSettings()
        // Both the search type and its priority counterpart use the selected type here. Via stops
        // are copied, so later edits do not change the sent request, and an empty list is sent as
        // null.
        val parameter = SearchResultRoutesQueryParams(
            departureRoutePoint = from,
            arrivalRoutePoint = to,
            selectDate = selectDate,
            departureOrArrival = timeStatus.searchType.value,
            departureOrArrivalForPriority = timeStatus.searchType.value,
            hashedUserId = userInformationRepository.getSanitizedUserId(),
            useRealtime = userSettingsRepository.isRealTimeSearchEnabled(),
            viaStations = viaStations.toList().ifEmpty { null },
            settings = settings,
        )
        analyticsProvider?.trackRouteSearchSubmitted()
        eventChannel.trySend(Event.Search(parameter))
    }

    /** 到着地の行のタップ */
    fun onSearchClick() {
        eventChannel.trySend(Event.SelectRoutePoint(POSITION_ARRIVAL))
    }

    fun onSearchLabelClicked() {
        eventChannel.trySend(Event.SelectRoutePoint(POSITION_ARRIVAL))
    }

    /**
     * 地点アイコンのタップ: 地点選択を開く
     *
     * @param position 0 出発地, 1 到着地, 2・3 経由地
     */
    fun onIconClick(position: Int) {
        eventChannel.trySend(Event.SelectRoutePoint(position))
    }

    fun onTimeButtonClick() {
        eventChannel.trySend(Event.SelectTime(timeStatus))
    }

    /** 日時指定を解除し現在時刻で検索する */
    fun onTime2ButtonClick() {
        // Resets to departure from now; timeText() then returns the current-time label, and the
        // reset button hides.
        setTimeSelectStatus(TimeSelectStatus(searchType = SearchType.DEPARTURE, useCurrentDateTime = true))
    }

    /** 経由地の追加 */
    fun onArrivalButtonClick() {
        if (viaStations.size < MAX_VIA) {
            // Opens the next free slot: position 2 with no stops, position 3 with one. With two
            // stops the tap does nothing.
            eventChannel.trySend(Event.SelectRoutePoint(viaStations.size + FIRST_VIA_POSITION))
        }
    }

    /** 経由地の削除 (最後の経由地から) */
    fun onDetailButtonClick() {
        if (viaStations.isNotEmpty()) {
            // Removes the last stop; saveViaStations then re-enables adding and disables removal
            // once the list is empty.
            viaStations.removeAt(viaStations.size - 1)
            saveViaStations()
        }
    }

    private fun saveViaStations() {
        userSettingsRepository.setViaStations(viaStations)
        _viaText.value = viaText()
        _arrivalButtonEnabled.value = viaStations.size < MAX_VIA
        _detailButtonEnabled.value = viaStations.isNotEmpty()
    }

    private fun updateSearchEnabled() {
        val from = departure
        val to = arrival
        // Points are compared by code, so two entries with different names but the same code count
        // as the same place.
        _searchEnabled.value = from != null && to != null && from.code != to.code
    }

    /**
     * Joins names in slot order; for example, two stops named X and Y show as X・Y.
     */
    private fun viaText(): String =
        if (viaStations.isEmpty()) VIA_HINT else viaStations.joinToString(VIA_SEPARATOR) { it.name }

    private fun timeText(): String {
        // First-train and last-train searches always show the date, even when current time is
        // selected. Any other type with current time shows only the current-time label.
        val isFirstOrLastTrain = timeStatus.searchType == SearchType.FIRST_TRAIN || timeStatus.searchType == SearchType.LAST_TRAIN
        if (timeStatus.useCurrentDateTime && !isFirstOrLastTrain) {
            return CURRENT_TIME_TEXT
        }
        // Locale.JAPAN makes the E pattern produce Japanese weekday names.
        val format = SimpleDateFormat("M/d(E) HH:mm", Locale.JAPAN)
        val suffix = when (timeStatus.searchType) {
            SearchType.DEPARTURE -> "出発"
            SearchType.ARRIVAL -> "到着"
            SearchType.FIRST_TRAIN -> "始発"
            SearchType.LAST_TRAIN -> "終電"
        }
        return when (timeStatus.searchType) {
            // First and last train drop the clock time and show only the date and suffix; the
            // other types add HH:mm before the suffix.
            SearchType.FIRST_TRAIN, SearchType.LAST_TRAIN ->
                SimpleDateFormat("M/d(E)", Locale.JAPAN).format(timeStatus.selectDate) + " " + suffix
            else -> format.format(timeStatus.selectDate) + " " + suffix
        }
    }

    companion object {
        const val POSITION_DEPARTURE = 0
        const val POSITION_ARRIVAL = 1
        /** 経由地の位置 (経由地1, 経由地2): jp.co.evvario.jreastapp.commuter.common.RoutePosition の VIA1, VIA2 */
        private const val FIRST_VIA_POSITION = 2
        /**
         * The same limit guards appending in setRoutePoint, the add tap and the add button's
         * enabled state.
         */
        private const val MAX_VIA = 2
        private const val DEPARTURE_HINT = "出発地を入力"
        private const val ARRIVAL_HINT = "到着地を入力"
        private const val VIA_HINT = "経由地を追加"
        private const val VIA_SEPARATOR = "・"
        private const val CURRENT_TIME_TEXT = "現在時刻"
        private val CURRENT_TIME_COLOR = Color.parseColor("#333333")
        private val SELECTED_TIME_COLOR = Color.parseColor("#008803")
    }
}
