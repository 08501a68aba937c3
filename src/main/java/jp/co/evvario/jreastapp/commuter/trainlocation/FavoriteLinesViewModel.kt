/*
 * Holds the favorite railway lines, fetches their service status and runs edit mode for the
 * favorites screen. refreshLines reloads the list from the repository and posts isEmpty, which
 * switchMap turns into editVisibility and normalVisibility. Adding, removing and moving a favorite
 * each change the repository first and then call refreshLines. loadServiceStatus does nothing
 * while lines is empty, so lines must be loaded before it. It reports LOADING and then SUCCESS or
 * FAIL through loadState, while updateEditMode flips editModeState and keeps multiSelect true for
 * delayMillis.
 */
package jp.co.evvario.jreastapp.commuter.trainlocation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import jp.co.evvario.jreastapp.commuter.LiveEvent
import jp.co.evvario.jreastapp.commuter.common.CommonLineActions
import jp.co.evvario.jreastapp.commuter.model.RailwayLineInformation
import jp.co.evvario.jreastapp.commuter.model.ServiceStatusSummary
import jp.co.evvario.jreastapp.commuter.provider.AnalyticsProvider
import jp.co.evvario.jreastapp.commuter.repository.DrawableRepository
import jp.co.evvario.jreastapp.commuter.repository.FavoriteLinesRepository
import jp.co.evvario.jreastapp.commuter.repository.ServiceStatusRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FavoriteLinesViewModel(
    private val favoriteLinesRepository: FavoriteLinesRepository,
    private val serviceStatusRepository: ServiceStatusRepository,
    override val drawableRepository: DrawableRepository,
    private val analyticsProvider: AnalyticsProvider?
) : ViewModel(), RailwayDataSource, FavoriteLineEditor, CommonLineActions {

    /**
     * Subscription from the latest service status fetch, kept so the next fetch can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * How many milliseconds multiSelect stays true after each edit mode flip.
     */
    private val delayMillis = 300L

    private val visibility = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    val visibility_data: LiveData<Int> = visibility

    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val errorEvent: LiveEvent<Void> = LiveEvent()

    val refreshEvent: LiveEvent<Void> = LiveEvent()

    val positionEvent: LiveEvent<Int> = LiveEvent()

    override var multiSelect: Boolean = false

    override var editMode: Boolean = false

    override val selectedIndex = 0

    override val selectType = RailwayListSelectType.FAVORITE_LINES

    val loadState: LiveEvent<ServiceStatusEvent> = LiveEvent()

    /**
     * 線区リスト.
     * 最初は空にしておく.
     */
    override var lines = emptyList<RailwayLineInformation>()

    /**
     * Starts true, so editVisibility shows and normalVisibility hides until refreshLines posts the
     * real state.
     */
    private val isEmpty = MutableLiveData<Boolean>().apply {
        value = true
    }

    /**
     * VISIBLE when there are no favorites and GONE otherwise, the reverse of normalVisibility.
     */
    val editVisibility: LiveData<Int> = isEmpty.switchMap {
        MutableLiveData<Int>().apply {
            value = if (it) View.VISIBLE else View.GONE
        }
    }

    val normalVisibility: LiveData<Int> = isEmpty.switchMap {
        MutableLiveData<Int>().apply {
            value = if (it) View.GONE else View.VISIBLE
        }
    }

    val toggleEvent: LiveEvent<Void> = LiveEvent()

    val editModeState: LiveEvent<Boolean> = LiveEvent<Boolean>().apply {
        value = false
    }

    fun hideButton() {
        visibility.value = View.GONE
    }

    fun reload() {
        loadServiceStatus()
    }

    fun showButton() {
        visibility.value = View.VISIBLE
    }

    fun toggleEditMode() {
        updateEditMode()
    }

    fun triggerToggle() {
        toggleEvent.call()
    }

    fun refreshLines() {
        lines = favoriteLinesRepository.loadFavoriteLines()
        // postValue hands the update to the main thread, so observers see it later rather than
        // during this call.
        isEmpty.postValue(lines.isEmpty())
    }

    fun loadServiceStatus() {
        // With no favorites the fetch is skipped and no LOADING event is posted.
        if (lines.isEmpty()) {
            return
        }
        loadState.postValue(ServiceStatusEvent(LoadingStatus.LOADING, mapOf()))
        val single = serviceStatusRepository.fetchServiceStatus()

        // Disposing the earlier subscription first stops an older request from posting its result
        // after this one starts.
        disposable?.dispose()
        single.subscribe(object : Observer<Map<String, ServiceStatusSummary>> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(t: Map<String, ServiceStatusSummary>) {
                loadState.postValue(ServiceStatusEvent(LoadingStatus.SUCCESS, t))
            }

            // A failure posts FAIL with an empty map and also fires errorEvent; loading uses
            // setValue here, so this callback must run on the main thread.
            override fun onError(e: Throwable) {
                loadState.postValue(ServiceStatusEvent(LoadingStatus.FAIL, emptyMap()))
                errorEvent.call()
                loading.value = false
            }

            override fun onComplete() {
                loading.value = false
            }
        })
    }

    override fun requestRefresh() {
        refreshEvent.call()
    }

    fun removeFavoriteAt(line: Int) {
        favoriteLinesRepository.removeFavorite(line)
        analyticsProvider?.trackClose()
        refreshLines()
        // Removing the last favorite flips edit mode, which takes the screen out of edit mode when
        // it was on.
        if (favoriteLinesRepository.favoriteCount() == 0) {
            updateEditMode()
        }
    }

    fun updateEditMode(scope: CoroutineScope = GlobalScope) {
        // エディットモードを反転させる
        editModeState.value = editModeState.value != true
        editMode = editModeState.value!!
        // multiSelect is true at once and goes back to false when the launched coroutine wakes
        // after delayMillis.
        multiSelect = true

        // GlobalScope is the default; callers can pass their own scope to control where the reset
        // runs.
        scope.launch {
            // 一定時間後にマルチセレクト状態を戻す
            delay(delayMillis)
            multiSelect = false
        }
    }

    fun moveFavorite(fromIndex: Int, toIndex: Int) {
        favoriteLinesRepository.moveFavorite(fromIndex, toIndex)

        refreshLines()
    }

    fun saveFavorite(railwayInfo: RailwayLineInformation) {
        favoriteLinesRepository.addFavorite(railwayInfo)
        analyticsProvider?.trackEvent(railwayInfo.displayName, railwayInfo.section)
        analyticsProvider?.trackClose()
        refreshLines()
    }

    override fun emitLineIndex(lineInfo: RailwayLineInformation) {
        // Whatever index the repository returns is sent as is, through setValue, so this must run
        // on the main thread.
        val position = favoriteLinesRepository.indexOf(lineInfo)
        positionEvent.value = position
    }

    /**
     * The refresh event fires first, then the status fetch, which is still skipped when lines is
     * empty.
     */
    override fun reloadAll() {
        requestRefresh()
        loadServiceStatus()
    }
}
