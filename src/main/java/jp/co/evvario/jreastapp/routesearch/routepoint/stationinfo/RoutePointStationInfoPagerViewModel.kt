/*
 * Holds the state behind a paged station-info view. showStationInfo stores the station, sets the
 * title and starts a repository load of info kinds on the injected scope, or on viewModelScope if
 * none is given. A successful load replaces stationKinds and signals kindsLoadedFlow, and an empty
 * result also shows the empty state. A failed load shows the error state instead, which
 * reloadValStationKinds can retry. One-shot events (page jump, refresh, back) go out through
 * channels read as flows, while visibilities are held in StateFlows.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.FontApplier
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pager.StationInfoPagerModel
import jp.co.evvario.jreastapp.stationinfo.repository.StationInfoRepository

class RoutePointStationInfoPagerViewModel(
    private val stationRepository: StationInfoRepository,
    private val analytics: AnalyticsProvider?,
    private val fontUtil: FontApplier,
    scope: CoroutineScope?,
) : ViewModel(),
    StationInfoPagerModel,
    TitledItem {
    // 駅情報
    var valStationInfo: ValStationInfo? = null
        private set

    // 選択中のページ位置
    var selectedPosition: Int = 0

    /**
     * When no scope is passed, loads run in viewModelScope and are cancelled with this ViewModel.
     */
    private val scope: CoroutineScope = scope ?: this.viewModelScope

    // 駅情報種別リスト
    var stationKinds: List<StationInfoKind> = emptyList()
        private set

    // 画面種別
    private var screenType: StationInfoScreenType = StationInfoScreenType.ROUTE_DETAIL

    /**
     * These channels have the default rendezvous capacity, so each trySend here reaches a
     * collector only if one is suspended on the flow at that moment; otherwise the signal is
     * dropped.
     */
    private val kindsLoaded = Channel<Unit>()
    val kindsLoadedFlow: Flow<Unit> = kindsLoaded.receiveAsFlow()

    // 表示ページ位置
    private val pageChannel = Channel<Int>()
    val pageFlow: Flow<Int> = pageChannel.receiveAsFlow()

    // 再表示
    private val refreshChannel = Channel<Unit>()
    val refreshFlow: Flow<Unit> = refreshChannel.receiveAsFlow()

    private val backChannel = Channel<Unit>()
    val backFlow: Flow<Unit> = backChannel.receiveAsFlow()

    private val titleState = MutableStateFlow("")
    private val titleFlow: StateFlow<String> = titleState.asStateFlow()

    // 駅情報種別が存在しない場合の表示
    private val emptyVisibility = MutableStateFlow(View.GONE)
    val emptyVisibilityFlow: StateFlow<Int> = emptyVisibility.asStateFlow()

    // 駅情報種別読み込みエラー時の表示
    private val loadingVisibility = MutableStateFlow(View.GONE)
    val loadingVisibilityFlow: StateFlow<Int> = loadingVisibility.asStateFlow()

    // 画面のバインディングが読む表示状態: 中段は駅情報なし、下段は読み込みエラー
    val stationDetailVisibility: StateFlow<Int> get() = emptyVisibilityFlow
    val stationFooterVisibility: StateFlow<Int> get() = loadingVisibilityFlow

    override fun getTitle(): String = titleFlow.value

    override fun getIndex(): Int? = null

    override fun getPageCount(): Int = stationKinds.size

    /**
     * Reserves one page when there are no kinds so the empty or error state has somewhere to show:
     * zero kinds gives 1, three kinds gives 3.
     */
    fun getDisplayPageCount(): Int = if (stationKinds.isEmpty()) 1 else stationKinds.size

    /**
     * Expects position to be in 0 until getPageCount(); stationKinds[position] throws otherwise.
     */
    override fun getStationInfoKind(position: Int): StationInfoKind = stationKinds[position]

    override fun onEvent() {
        emitBack()
    }

    fun emitBack() {
        backChannel.trySend(Unit)
    }

    // ページ初期化
    fun resetPage() {
        // Only jumps to the first page when there are kinds to show.
        if (stationKinds.isNotEmpty()) pageChannel.trySend(0)
    }

    // 駅情報種別の再読み込み
    fun reloadValStationKinds() {
        // Does nothing until showStationInfo has stored a station; hides the error state before
        // retrying.
        val stationCode = valStationInfo?.valStationId ?: return
        loadingVisibility.value = View.GONE
        loadValStationKinds(stationCode)
    }

    fun refresh() {
        refreshChannel.trySend(Unit)
    }

    // 駅情報種別のアナリティクス送信
    fun trackStationKindSelected(position: Int) {
        val info = valStationInfo ?: return
        // Ignores positions past the loaded kinds: with 2 kinds, position 2 sends nothing.
        if (stationKinds.size > position) {
            analytics?.trackStationInfoDetail(
                type = stationKinds[position],
                screen = screenType,
                info = info,
            )
        }
    }

    fun showStationInfo(
        stationInfo: ValStationInfo,
        screenType: StationInfoScreenType,
    ) {
        // Clears the empty state left by a previous station, but does not reset the error state.
        emptyVisibility.value = View.GONE
        valStationInfo = stationInfo
        titleState.value = stationInfo.stationName
        this.screenType = screenType
        loadValStationKinds(stationInfo.valStationId)
    }

    fun applyBoldText(
        viewGroup: ViewGroup,
        isBold: Boolean,
    ) {
        fontUtil.applyFontToGroup(viewGroup, isBold)
    }

    // 駅情報種別の取得
    private fun loadValStationKinds(stationCode: String?) {
        scope.launch {
            val kinds = try {
                stationRepository.getStationKinds(stationCode)
            } catch (_: Exception) {
                loadingVisibility.value = View.VISIBLE
                return@launch
            }
            if (kinds.isEmpty()) emptyVisibility.value = View.VISIBLE
            // Assigned before the signal so collectors of kindsLoadedFlow read the new list and
            // page count.
            stationKinds = kinds
            kindsLoaded.trySend(Unit)
        }
    }
}
