/*
 * Loading starts in init and can run again through reload from the error view. load hides the
 * error, shows progress and fetches on viewModelScope. Success gives a top message cell followed
 * by one company cell per company; failure gives no cells and shows the error. Either way,
 * progress is hidden and a change signal goes to the fragment, which redraws the list.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetUseCase
import jp.co.evvario.jreastapp.common.webview.CommonWebViewViewModelApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * リアルタイム検索の対象 (列車会社と路線) の画面の ViewModel。
 * 対象一覧を取得して会社のセルにし、取得に失敗した時はエラー表示 (再読み込みボタン付き) にする。
 */
@HiltViewModel
class RealtimeTargetViewModel @Inject constructor(
    private val realtimeTargetUseCase: RealtimeTargetUseCase
) : ViewModel(), RealtimeTargetCompanyAdapter.CellSource, CommonWebViewViewModelApi {

    private val _progressVisibility = MutableStateFlow(View.VISIBLE)
    /** 読み込み中のインジケータ */
    val progressVisibility: StateFlow<Int> = _progressVisibility

    /**
     * Position 0 holds the top message, so the company at position n is companyList[n - 1]; three
     * companies give four cells.
     */
    override var cells: List<RealtimeTargetCompanyAdapter.Cell> = emptyList()
        private set

    /**
     * CONFLATED keeps only the latest signal, so trySend never waits, and several signals sent
     * before the collector runs count as one.
     */
    private val cellsChangedChannel = Channel<Unit>(Channel.CONFLATED)
    /** セル一覧が変わった */
    val cellsChangedFlow = cellsChangedChannel.receiveAsFlow()

    private val backChannel = Channel<Unit>(Channel.CONFLATED)
    /** 閉じるボタンのタップ */
    val backFlow = backChannel.receiveAsFlow()

    // region エラー表示 (layout_webview_error_status_view)

    // エラー表示のバインディングが読む型: 表示状態 (View.VISIBLE / GONE)、進捗の有無、戻るのラベル、タイトル
    private val navigationState = MutableLiveData(View.GONE)
    /**
     * Only errorState changes in this class; these others keep their initial values.
     */
    private val progressState = MutableLiveData(false)
    private val backState = MutableLiveData("")
    private val forwardState = MutableLiveData(View.GONE)
    private val errorState = MutableLiveData(View.GONE)
    private val titleState = MutableLiveData<CharSequence>("")
    private val urlState = MutableLiveData("")

    override fun getNavigationState(): LiveData<Int> = navigationState
    override fun getProgressState(): LiveData<Boolean> = progressState
    override fun getBackState(): LiveData<String> = backState
    override fun getForwardState(): LiveData<Int> = forwardState
    override fun getErrorState(): LiveData<Int> = errorState
    override fun getTitleState(): LiveData<CharSequence> = titleState
    override fun getUrlState(): LiveData<String> = urlState

    /** 再読み込みボタン: 対象一覧を取得し直す */
    override fun reload() {
        load()
    }

    /**
     * Hides the indicator only; a fetch in progress keeps running.
     */
    override fun stopLoading() {
        _progressVisibility.value = View.GONE
    }

    // endregion

    init {
        load()
    }

    private fun load() {
        errorState.value = View.GONE
        _progressVisibility.value = View.VISIBLE
        viewModelScope.launch {
            try {
                val information = realtimeTargetUseCase.fetchTargetLines()
                cells = listOf<RealtimeTargetCompanyAdapter.Cell>(RealtimeTargetCompanyAdapter.TopMessageCell()) +
                    information.companyList.map { RealtimeTargetCompanyAdapter.CompanyItemCell(it) }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of showing
                // the error view; the steps after the try then do not run.
                throw e
            } catch (e: Exception) {
                cells = emptyList()
                errorState.value = View.VISIBLE
            }
            _progressVisibility.value = View.GONE
            cellsChangedChannel.trySend(Unit)
        }
    }

    /** 会社のセルのタップ: 路線一覧を開く・閉じる */
    fun toggleCompany(position: Int) {
        // Position 0, which holds the top message, and any out-of-range position do nothing.
        val cell = cells.getOrNull(position) as? RealtimeTargetCompanyAdapter.CompanyItemCell ?: return
        // The cell is changed in place and the list is not replaced, so the signal below is what
        // makes the fragment redraw.
        cell.selected = !cell.selected
        cellsChangedChannel.trySend(Unit)
    }

    fun triggerBack() {
        backChannel.trySend(Unit)
    }
}
