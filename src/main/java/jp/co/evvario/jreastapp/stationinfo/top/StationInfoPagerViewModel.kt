/*
 * Keeps the kinds list and selected position that the pager fragment reads, plus the header and
 * layout visibility values its layout binds. loadStationKinds reads the station from settings and
 * fetches its kinds on the scope. It then posts either the error layout, or the info and content
 * layouts followed by kindsLoadedEvent. Deep links and station selection both write settings first
 * and then reload, because loading reads the saved kind code to choose the start page.
 */
package jp.co.evvario.jreastapp.stationinfo.top

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ActionsFragment
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.stationinfo.repository.StationInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 駅情報タブ(ページャー)の ViewModel。選択中の駅の駅情報の種別を読み込み、タブとして渡す。
 * ヘッダーで駅を選び、WebView の戻る・再読み込みのボタンを持つ。
 */
class StationInfoPagerViewModel(
    private val stationInfoRepository: StationInfoRepository,
    private val settingsRepository: UserSettingsStore,
    private val analyticsProvider: AnalyticsProvider?,
    scope: CoroutineScope?,
) : ViewModel(), StationInfoTabDataSource {

    /**
     * A supplied scope replaces viewModelScope, so loading can run on a scope other than the view
     * model's own.
     */
    private val scope = scope ?: viewModelScope

    /** 駅情報の種別(タブ) */
    var stationKinds: List<StationInfoKind> = emptyList()
        private set

    /** 選択中の駅(各タブに渡す。JR の駅 ID はタブでは持たない) */
    var valStationInfo: ValStationInfo? = null
        private set

    /** 選択中のタブ位置 */
    var selectedPosition: Int = 0

    private val mutableTitle = MutableLiveData("")
    val title: LiveData<String> = mutableTitle

    private val mutableTitleTextVisibility = MutableLiveData(View.VISIBLE)
    val titleTextVisibility: LiveData<Int> = mutableTitleTextVisibility

    private val mutableSubTitleTextVisibility = MutableLiveData(View.VISIBLE)
    val subTitleTextVisibility: LiveData<Int> = mutableSubTitleTextVisibility

    /** 駅情報の種別がない駅のお知らせ */
    private val mutableInfoLayoutVisibility = MutableLiveData(View.GONE)
    val infoLayoutVisibility: LiveData<Int> = mutableInfoLayoutVisibility

    /** 読み込みエラーと再試行 */
    private val mutableStatusLayoutVisibility = MutableLiveData(View.GONE)
    val statusLayoutVisibility: LiveData<Int> = mutableStatusLayoutVisibility

    /** タブとページ */
    private val mutableContentLayoutVisibility = MutableLiveData(View.GONE)
    val contentLayoutVisibility: LiveData<Int> = mutableContentLayoutVisibility

    /** WebView が戻れるときだけ戻るボタンを押せる */
    private val mutableSecondaryButtonEnabled = MutableLiveData(false)
    val secondaryButtonEnabled: LiveData<Boolean> = mutableSecondaryButtonEnabled

    /** 種別を読み込み終えた */
    val kindsLoadedEvent = ActionsFragment()

    /** 駅の選択画面を開く */
    val stationSelectEvent = ActionsFragment()

    /** 表示中の WebView を戻す */
    val backEvent = ActionsFragment()

    /** 表示中のページを再読み込みする */
    val reloadEvent = ActionsFragment()

    init {
        // リンクが保存した種別はそのリンクで一度だけ開く: 新しい画面は最初のページから
        settingsRepository.setStationKindCode("")
    }

    /**
     * A position outside the loaded list throws, so callers must stay below tabCount.
     */
    override fun kindAt(position: Int): StationInfoKind = stationKinds[position]

    override fun tabCount(): Int = stationKinds.size

    /** 設定の駅の駅情報の種別を読み込む。 */
    fun loadStationKinds() {
        val station = settingsRepository.getStation()
        mutableTitle.value = station.name
        valStationInfo = ValStationInfo(valStationId = station.code, stationName = station.name, jrStationId = "")
        // These use value, so this method must be called on the main thread; the coroutine below
        // uses postValue instead. Content visibility is kept until the result arrives.
        mutableStatusLayoutVisibility.value = View.GONE
        mutableInfoLayoutVisibility.value = View.GONE
        scope.launch {
            val kinds = try {
                stationInfoRepository.getStationKinds(station.code)
            } catch (e: Exception) {
                mutableContentLayoutVisibility.postValue(View.GONE)
                mutableStatusLayoutVisibility.postValue(View.VISIBLE)
                return@launch
            }
            stationKinds = kinds
            // The saved kind code picks the start page. indexOfFirst gives -1 when nothing
            // matches, including for the empty code, and that becomes 0. With kinds A, B, C and B
            // saved, the result is 1.
            selectedPosition = kinds.indexOfFirst { it.code == settingsRepository.getStationKindCode() }.coerceAtLeast(0)
            // With no kinds the info notice replaces the content, yet kindsLoadedEvent still fires
            // and the pager is rebuilt with zero pages.
            mutableInfoLayoutVisibility.postValue(if (kinds.isEmpty()) View.VISIBLE else View.GONE)
            mutableContentLayoutVisibility.postValue(if (kinds.isEmpty()) View.GONE else View.VISIBLE)
            kindsLoadedEvent.postValue(Unit)
        }
    }

    /** 種別コードの種別のページを開く(ディープリンク)。設定に保存し、種別を読み込み直す。 */
    fun openKind(kindCode: String) {
        // The code must be saved before reloading, because loadStationKinds reads it to pick the
        // page.
        settingsRepository.setStationKindCode(kindCode)
        loadStationKinds()
    }

    /** 選んだ駅を設定に保存し、その駅の種別を最初のページから読み込み直す。 */
    fun selectStation(station: RoutePoint) {
        // Clearing the kind code first makes the new station open at the first page.
        settingsRepository.setStationKindCode("")
        settingsRepository.setStation(station)
        loadStationKinds()
    }

    fun setCanGoBack(canGoBack: Boolean) {
        // postValue lets this be called from any thread; the value is applied on the main thread
        // afterwards.
        mutableSecondaryButtonEnabled.postValue(canGoBack)
    }

    fun onHeaderClick() {
        stationSelectEvent.call()
    }

    fun onPrimaryButtonClick() {
        reloadEvent.call()
    }

    fun onSecondaryButtonClick() {
        backEvent.call()
    }

    fun onRetryClick() {
        loadStationKinds()
    }

    /** 選んだタブを記録する。 */
    fun selectTab(position: Int) {
        // Called from the pager's page change callback, so every page change is tracked.
        selectedPosition = position
        analyticsProvider?.trackStationInfoOpened()
    }
}
