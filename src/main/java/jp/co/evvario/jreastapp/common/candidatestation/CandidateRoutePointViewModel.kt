/*
 * Drives the place picker. Typed text starts a delayed search that first shows local station
 * matches and then server suggestions, built into rows for the all, station and address tabs. With
 * no text, the screen shows current-location and history rows instead. Picking a point saves it to
 * history and emits it with the route position, unless it is a current location, and suggestion
 * items first fetch their detail. setRoutePosition should be called first, since it selects the
 * history source and builds the initial rows. Screen actions leave through one-shot signals and Rx
 * subjects.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.candidatestation.model.CandidateRoutePointListRow
import jp.co.evvario.jreastapp.common.candidatestation.model.CandidateRoutePointListRowType
import jp.co.evvario.jreastapp.common.candidatestation.model.CurrentLocationRow
import jp.co.evvario.jreastapp.common.candidatestation.model.HistoryRoutePointHeaderRow
import jp.co.evvario.jreastapp.common.candidatestation.model.HistoryRoutePointRow
import jp.co.evvario.jreastapp.common.candidatestation.model.SelectedRoutePoint
import jp.co.evvario.jreastapp.common.candidatestation.repository.LocalStationRepository
import jp.co.evvario.jreastapp.common.repository.RecentRoutePointStore
import jp.co.evvario.jreastapp.commuter.candidatestation.CandidateViewState
import jp.co.evvario.jreastapp.commuter.candidatestation.SuggestionsRepository
import jp.co.evvario.jreastapp.commuter.candidatestation.model.SuggestType
import jp.co.evvario.jreastapp.commuter.common.RoutePosition
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.RoutePointType
import jp.co.evvario.jreastapp.model.routesearch.Suggest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 地点選択画面 (CandidateStationActivity) の ViewModel。
 * 入力欄、履歴・現在地の候補リスト、3つの検索タブ (すべて・駅・住所/スポット) の検索結果を持ち、
 * 選んだ地点を画面に返す。
 */
@HiltViewModel
class CandidateRoutePointViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val suggestionsRepository: SuggestionsRepository,
    private val localStationRepository: LocalStationRepository,
    private val recentRoutePointStore: RecentRoutePointStore
) : ViewModel() {

    /** 値を持たない通知 (observe 側は1回だけ受け取る) */
    class Signal : SingleEventLiveData<Unit>() {
        fun emit() {
            value = Unit
        }
    }

    /**
     * Holds the Rx subscriptions of the current search and of any suggestion-detail lookup. clear
     * drops them but keeps the container usable, while dispose in onCleared ends it for good.
     */
    private val disposables = CompositeDisposable()
    /**
     * The one pending delayed search. A new search or clearResults cancels it, so only the latest
     * keyword reaches publishRows.
     */
    private var searchJob: Job? = null

    /**
     * These defaults apply until setRoutePosition and setSearchType are called.
     */
    private var routePosition: RoutePosition = RoutePosition.DEPARTURE
    private var searchType: RoutePointSearchType = RoutePointSearchType.ALL
    private var searchFocused = false

    // region 入力欄

    /** 入力中の文字列 (双方向バインディング) */
    val searchTextSubject = MutableLiveData("")

    /**
     * Starts with the departure hint, which matches the default routePosition, until
     * setRoutePosition replaces it.
     */
    private val _headerText = MutableLiveData(R.string.candidate_hint_departure)
    /** 入力欄のヒント (文字列リソース ID) */
    val headerText: LiveData<Int> = _headerText

    private val _searchTextEnable = MutableLiveData(true)
    val searchTextEnable: LiveData<Boolean> = _searchTextEnable

    private val _clearButtonVisibility = MutableLiveData(View.GONE)
    val clearButtonVisibility: LiveData<Int> = _clearButtonVisibility

    private val _infoUnitVisibility = MutableLiveData(View.GONE)
    /** 検索タブ (入力中のみ表示) */
    val infoUnitVisibility: LiveData<Int> = _infoUnitVisibility

    private val _infoUnitTextVisibility = MutableLiveData(View.VISIBLE)
    /** 履歴・現在地リスト (入力が無い時に表示) */
    val infoUnitTextVisibility: LiveData<Int> = _infoUnitTextVisibility

    /** 経由地を選ぶ時の見出し (経由地以外では空) */
    val viaStationLabel: String
        get() = when (routePosition) {
            // Computed from routePosition on every read rather than stored.
            RoutePosition.VIA1 -> context.getString(R.string.candidate_via_label_1)
            RoutePosition.VIA2 -> context.getString(R.string.candidate_via_label_2)
            else -> ""
        }

    // endregion

    // region 履歴リスト

    private var rows: List<CandidateRoutePointListRow> = emptyList()

    /** 候補リストの行 (現在地、履歴ヘッダー、履歴) */
    val candidateRows: List<CandidateRoutePointListRow>
        get() = rows

    /**
     * While true, selectRoutePoint ignores taps. saveHistory turns it off once the last history
     * point is removed.
     */
    val editMode = MutableLiveData(false)

    /**
     * toggleEditMode switches this text between the edit and done strings to follow editMode.
     */
    private val _editButtonText = MutableLiveData(context.getString(R.string.candidate_edit))
    val editButtonText: LiveData<String> = _editButtonText

    private val _historySeparatorVisibility = MutableLiveData(View.GONE)
    val historySeparatorVisibility: LiveData<Int> = _historySeparatorVisibility

    // endregion

    // region 検索結果

    private val _allSearchRoutePointResultRows = MutableLiveData<List<CandidateRow>>()
    /**
     * There is one list per tab, and each publishRows call replaces only the list of the tab it
     * was given.
     */
    val allSearchRoutePointResultRows: LiveData<List<CandidateRow>> = _allSearchRoutePointResultRows

    private val _stationSearchResultRows = MutableLiveData<List<CandidateRow>>()
    val stationSearchResultRows: LiveData<List<CandidateRow>> = _stationSearchResultRows

    private val _addressSearchRoutePointResultRows = MutableLiveData<List<CandidateRow>>()
    val addressSearchRoutePointResultRows: LiveData<List<CandidateRow>> = _addressSearchRoutePointResultRows

    // endregion

    // region 画面への通知

    /** 候補リストの行が変わった */
    val rowsUpdatedSignal = Signal()
    /** 地点を選ばずに画面を閉じる (キャンセル) */
    val locationRefreshSignal = Signal()
    /** キーボードを閉じる */
    val backSignal = Signal()
    /** 選んだ地点 */
    val selectedRoutePointSubject = SingleEventLiveData<SelectedRoutePoint>()
    /** 候補リスト全体の再描画 */
    val listRefreshSignal = Signal()
    /** 削除を確認する履歴の地点 */
    val routePointSubject = SingleEventLiveData<RoutePoint>()

    /**
     * Becomes VISIBLE when a suggestion's detail lookup starts. It goes back to GONE on the
     * detail's success or through showLocationSearchResults.
     */
    private val _progressVisibility = MutableLiveData(View.GONE)
    /** 検索結果エリアの表示 */
    val progressVisibility: LiveData<Int> = _progressVisibility

    /** 検索設定 (バス) シートを開く */
    val locationSearchSignal = Signal()

    /** 画面の表示モード */
    val viewStateSubject: BehaviorSubject<CandidateViewState> =
        BehaviorSubject.createDefault(CandidateViewState.DEFAULT)

    /**
     * A PublishSubject, so a pair emitted before anyone subscribes is lost. A pair carries either
     * SUCCESS with the single detail or ERROR with an empty list.
     */
    private val facilitiesSubject = PublishSubject.create<Pair<LocationSearchResultAdapter.Type, List<RoutePoint>>>()
    /** 住所・スポットの一覧 (表示種別と地点) */
    val facilitiesObservable: Observable<Pair<LocationSearchResultAdapter.Type, List<RoutePoint>>> = facilitiesSubject

    /** 入力を消して一覧に戻る */
    val clearSubject: PublishSubject<Unit> = PublishSubject.create()

    // endregion

    /**
     * 呼び出し元が選んでいる位置 (出発地・到着地・経由地・駅情報) を設定し、その位置の履歴を読み込む
     */
    fun setRoutePosition(position: Int) {
        routePosition = RoutePosition.fromValue(position)
        // There is no else branch, so a new RoutePosition value will not compile until it gets a
        // hint here.
        _headerText.value = when (routePosition) {
            RoutePosition.DEPARTURE -> R.string.candidate_hint_departure
            RoutePosition.ARRIVAL -> R.string.candidate_hint_arrival
            RoutePosition.VIA1, RoutePosition.VIA2 -> R.string.candidate_hint_via
            RoutePosition.INFO -> R.string.candidate_hint_station
        }
        // This runs before refreshHistoryRows, which reads the store's points.
        recentRoutePointStore.selectSource(routePosition.value)
        refreshHistoryRows()
    }

    fun setSearchType(type: RoutePointSearchType) {
        searchType = type
        // Runs the current text again under the new tab. search returns at once when that text is
        // empty.
        search(searchTextSubject.value.orEmpty())
    }

    fun setSearchFocused(focused: Boolean) {
        searchFocused = focused
    }

    // region 入力

    fun onInputChanged(text: String) {
        // Writing only when the value differs keeps text that came from the two-way bound field
        // from being set again and notifying observers a second time.
        if (searchTextSubject.value != text) {
            searchTextSubject.value = text
        }
        val hasText = text.isNotEmpty()
        _clearButtonVisibility.value = if (hasText) View.VISIBLE else View.GONE
        _infoUnitVisibility.value = if (hasText) View.VISIBLE else View.GONE
        _infoUnitTextVisibility.value = if (hasText) View.GONE else View.VISIBLE
        // 入力中は検索タブ、入力が無い時は現在地・履歴の一覧
        viewStateSubject.onNext(if (hasText) CandidateViewState.ROUTE_POINT_SEARCH else CandidateViewState.DEFAULT)
        // Empty text cancels any pending search and empties all three tabs instead of searching.
        if (hasText) {
            search(text)
        } else {
            clearResults()
        }
    }

    /** IME の完了: キーボードを閉じる */
    fun onInputSubmitted() {
        backSignal.emit()
    }

    fun clearSearchText() {
        onInputChanged("")
        // Emitted after onInputChanged(""), so observers see the state already cleared.
        clearSubject.onNext(Unit)
    }

    fun emitBack() {
        backSignal.emit()
    }

    /** 住所・スポットの一覧を閉じて候補の表示に戻る */
    fun showLocationSearchResults() {
        // Chooses the search view or the default view from whether text remains.
        val hasText = !searchTextSubject.value.isNullOrEmpty()
        viewStateSubject.onNext(if (hasText) CandidateViewState.ROUTE_POINT_SEARCH else CandidateViewState.DEFAULT)
        _progressVisibility.value = View.GONE
    }

    /** ヘッダーのキャンセル: 地点を選ばずに画面を閉じる */
    fun onCurrentLocationCancelled() {
        locationRefreshSignal.emit()
    }

    fun onLocationSearchDone() {
        showLocationSearchResults()
    }

    fun notifyNoResult() {
        viewStateSubject.onNext(CandidateViewState.ROUTE_POINT_SEARCH)
    }

    /** 検索条件 (バス) の変更の後: 今の入力で検索し直す */
    fun onSettingsChanged() {
        refreshHistoryRows()
        // History rows are rebuilt in every case, but only non-empty text is searched again.
        searchTextSubject.value?.takeIf { it.isNotEmpty() }?.let { search(it) }
    }

    // endregion

    // region 検索

    private fun clearResults() {
        // Cancelling the job and clearing disposables first stops a late result from refilling the
        // lists after they are emptied. This also drops a pending detail lookup.
        searchJob?.cancel()
        disposables.clear()
        _allSearchRoutePointResultRows.value = emptyList()
        _stationSearchResultRows.value = emptyList()
        _addressSearchRoutePointResultRows.value = emptyList()
    }

    private fun search(keyword: String) {
        // Callers such as setSearchType pass the current text, which may be empty.
        if (keyword.isEmpty()) return
        searchJob?.cancel()
        disposables.clear()
        // The tab is captured now, so the rows go to the tab that was chosen when this search
        // started.
        val type = searchType
        // The next keystroke cancels this job during its delay. For example, three characters
        // typed 100 ms apart lead to one query, for the full text.
        searchJob = viewModelScope.launch {
            // 入力が続く間は問い合わせない
            delay(SEARCH_DELAY_MILLIS)
            // 駅の一覧 (アセットの CSV) が読めない時は、駅はサーバーの候補だけにする
            val stations = withContext(Dispatchers.IO) {
                // Any failure reading local stations yields an empty list, so the search still
                // goes on to the server.
                runCatching { localStationRepository.searchStations(keyword) }.getOrDefault(emptyList())
            }
            // Local station matches appear at once, with no bus stops, POIs or addresses, before
            // the server answers.
            publishRows(type, Suggest(stations, emptyList(), emptyList(), emptyList()))
            disposables.add(
                suggestionsRepository.getSuggestions(keyword, suggestTypes(type))
                    .subscribe({ suggest ->
                        val (busStops, others) = suggest.routePoints.partition { it.type == RoutePointType.BUS_STOP }
                        // The address tab drops stations. The other tabs put local stations first
                        // and add only remote points whose code is not already present.
                        val routePoints = if (type == RoutePointSearchType.ADDRESS) emptyList() else mergeStations(stations, others)
                        publishRows(
                            type,
                            Suggest(
                                routePoints,
                                busStops,
                                suggest.pois.map { Suggest.SuggestItem(it.sid, it.text) },
                                suggest.addresses.map { Suggest.SuggestItem(it.sid, it.text) }
                            )
                        )
                    }, {
                        // On an error the tab falls back to the local stations alone, the same
                        // rows shown before the server call.
                        publishRows(type, Suggest(stations, emptyList(), emptyList(), emptyList()))
                    })
            )
        }
    }

    private fun suggestTypes(type: RoutePointSearchType): List<SuggestType> =
        when (type) {
            // The address tab asks only for POIs and addresses; the other tabs ask for the types
            // that fit the route position.
            RoutePointSearchType.ADDRESS -> listOf(SuggestType.POIS, SuggestType.ADDRESSES)
            else -> SuggestType.listFromPositionValue(routePosition.value)
        }

    /**
     * For example, local [A, B] and remote [B, C], matched by code, give [A, B, C], keeping the
     * local B.
     */
    private fun mergeStations(local: List<RoutePoint>, remote: List<RoutePoint>): List<RoutePoint> =
        local + remote.filter { point -> local.none { it.code == point.code } }

    private fun publishRows(type: RoutePointSearchType, suggest: Suggest) {
        // Each tab builds its rows with its own list of processors. The all tab gives
        // ALL_TAB_LIMIT to the route-point and bus-stop providers, where the station tab passes
        // null. Only the station tab adds a station header and BusStopMissingProvider.
        val processors: List<SearchRoutePointProcessor> = when (type) {
            RoutePointSearchType.ALL -> listOf(
                RoutePointSuggestionProvider(ALL_TAB_LIMIT),
                BusStopHeaderProvider(true),
                BusStopSuggestionProvider(true, ALL_TAB_LIMIT),
                PoiAndAddressProvider(),
                BothEmptyErrorProvider(false),
            )
            RoutePointSearchType.STATION -> listOf(
                StationHeaderProvider(true),
                RoutePointSuggestionProvider(null),
                BusStopHeaderProvider(true),
                BusStopSuggestionProvider(true, null),
                BusStopMissingProvider(true),
                BothEmptyErrorProvider(true),
            )
            RoutePointSearchType.ADDRESS -> listOf(PoiAndAddressProvider())
        }
        var rows = CandidateRouteProcessors.collectRows(processors, suggest, type)
        // Address tab framing: no rows become a single error-message row. Otherwise a header and a
        // footer wrap the results, so 3 result rows become 5.
        if (type == RoutePointSearchType.ADDRESS) {
            rows = if (rows.isEmpty()) {
                listOf(SearchRoutePointErrorMessageRow(type))
            } else {
                listOf(SearchRoutePointResultHeaderRow(SearchRoutePointResultRowType.ADDRESS_HEADER)) +
                    rows + SearchRoutePointAddressFooterRow(type)
            }
        }
        when (type) {
            RoutePointSearchType.ALL -> _allSearchRoutePointResultRows.value = rows
            RoutePointSearchType.STATION -> _stationSearchResultRows.value = rows
            RoutePointSearchType.ADDRESS -> _addressSearchRoutePointResultRows.value = rows
        }
    }

    /** 結果が無い時の案内文 */
    fun getSearchHintText(tabType: RoutePointSearchType): String =
        when (tabType) {
            RoutePointSearchType.STATION -> context.getString(R.string.candidate_no_station)
            else -> context.getString(R.string.candidate_no_route_point)
        }

    // endregion

    // region 地点の選択・履歴

    /** 地点をタップした: 住所・スポットの候補は詳細を引いてから返す */
    fun selectRoutePoint(routePoint: RoutePoint) {
        // Taps while history is being edited do nothing.
        if (editMode.value == true) return
        // A suggestion is not returned directly. Its code is used to look up the detail, which is
        // shown in the location results, and a tap there comes back here through
        // onRoutePointClick.
        if (routePoint.type == RoutePointType.SUGGESTION) {
            _progressVisibility.value = View.VISIBLE
            viewStateSubject.onNext(CandidateViewState.LOCATION_SEARCH_RESULTS)
            // This subscription sits in disposables, so a search or clearResults started meanwhile
            // drops it.
            disposables.add(
                suggestionsRepository.getSuggestionDetail(routePoint.code)
                    .subscribe({ detail ->
                        _progressVisibility.value = View.GONE
                        facilitiesSubject.onNext(LocationSearchResultAdapter.Type.SUCCESS to listOf(detail))
                    }, {
                        facilitiesSubject.onNext(LocationSearchResultAdapter.Type.ERROR to emptyList())
                    })
            )
            return
        }
        // A current location is never stored in history; every other chosen point is added before
        // it is emitted.
        if (routePoint.type != RoutePointType.CURRENT_LOCATION) {
            recentRoutePointStore.addRoutePoint(routePoint)
        }
        selectedRoutePointSubject.value = SelectedRoutePoint(routePoint, routePosition.value)
    }

    /** 住所・スポットの一覧の行のタップ */
    fun onRoutePointClick(routePoint: RoutePoint?) {
        // A null point from the list is ignored.
        routePoint?.let { selectRoutePoint(it) }
    }

    /** 履歴の削除ボタン: 確認ダイアログを出す */
    fun publishRoutePoint(routePoint: RoutePoint) {
        routePointSubject.value = routePoint
    }

    /** 確認の後、履歴から地点を除いて保存する */
    fun saveHistory(routePoint: RoutePoint) {
        recentRoutePointStore.removeRoutePoint(routePoint.code)
        refreshHistoryRows()
        // Edit mode ends once the last history point is removed, since nothing is left to edit.
        if (recentRoutePointStore.points.isEmpty() && editMode.value == true) {
            toggleEditMode()
        }
    }

    fun toggleEditMode() {
        // editing is the new state: null or false becomes true, and true becomes false.
        val editing = editMode.value != true
        editMode.value = editing
        _editButtonText.value = context.getString(if (editing) R.string.candidate_edit_done else R.string.candidate_edit)
        listRefreshSignal.emit()
    }

    /** 候補リストの行のタップ (現在地など) */
    fun updateRoutePointRows(rowType: CandidateRoutePointListRowType?) {
        // The current-location row selects a point built with CURRENT_LOCATION_CODE, and the
        // view-more row opens the settings sheet. Any other row type, including null, only
        // rebuilds the history rows.
        when (rowType) {
            CandidateRoutePointListRowType.CURRENT_LOCATION ->
                selectRoutePoint(RoutePoint.currentLocation(CURRENT_LOCATION_CODE))
            CandidateRoutePointListRowType.VIEW_MORE_STATION -> locationSearchSignal.emit()
            else -> refreshHistoryRows()
        }
    }

    fun getRoutePointIcon(routePoint: RoutePoint): Drawable? =
        ContextCompat.getDrawable(
            context,
            when {
                // Order matters here: a history point shows the history icon whatever its type,
                // and airports share the station icon.
                routePoint.isHistory -> R.drawable.route_point_history_icon
                routePoint.type == RoutePointType.BUS_STOP -> R.drawable.route_point_bus_stop_icon
                routePoint.type == RoutePointType.STATION || routePoint.type == RoutePointType.AIRPORT ->
                    R.drawable.route_point_station_icon
                else -> R.drawable.route_point_spot_icon
            }
        )

    private fun refreshHistoryRows() {
        val history = recentRoutePointStore.points
        val newRows = mutableListOf<CandidateRoutePointListRow>()
        // The station-info position gets no current-location row; every other position starts with
        // one.
        if (routePosition != RoutePosition.INFO) {
            newRows += CurrentLocationRow(enabled = true)
        }
        // The header is always present. For example, two history points for the departure field
        // give 4 rows: current location, header, and the two points.
        newRows += HistoryRoutePointHeaderRow(isEmpty = history.isEmpty())
        newRows += history.map { HistoryRoutePointRow(it) }
        rows = newRows
        _historySeparatorVisibility.value = if (history.isEmpty()) View.GONE else View.VISIBLE
        // Emitted after rows is assigned, so observers read the new candidateRows.
        rowsUpdatedSignal.emit()
    }

    // endregion

    override fun onCleared() {
        // dispose rather than clear, because the view model is finished. searchJob and other
        // viewModelScope coroutines are cancelled by the framework.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        private const val SEARCH_DELAY_MILLIS = 300L
        /** 「すべて」タブで種別ごとに出す件数 */
        private const val ALL_TAB_LIMIT = 5
        private const val CURRENT_LOCATION_CODE = "current_location"
    }
}
