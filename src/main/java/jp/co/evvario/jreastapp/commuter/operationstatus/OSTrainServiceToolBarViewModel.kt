/*
 * Drives the operation-status toolbar. It keeps the selected area in user settings and derives the
 * toolbar title and unit visibility from that area. It also loads per-area service statuses for
 * the area selector. showSelectArea opens the selector and either fetches a status map from the
 * repository or, when offline or after an error, fills in one fixed status for keys "1" to "5".
 * getAreaDrawable and getDelayStatusText then read whichever map was published last, keyed by the
 * area's code as text. selectArea and selectAreaFromDeepLink save the choice, retitle the toolbar,
 * signal a selector refresh and close the selector.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.graphics.drawable.Drawable
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonDataException
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import app.config.ResultCallback
import io.reactivex.disposables.Disposable
import jp.co.evvario.jreastapp.common.exception.CommuterJsonParseException
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService
import jp.co.evvario.jreastapp.common.operationstatus.model.OperationStatusToolBarViewModel
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.repository.OSNetworkServiceStatusRepository
import jp.co.evvario.jreastapp.model.operationstatus.ServiceStatus
import logging.AppLogger
import network.NetworkConnectivityService as ConnectivityService
import io.reactivex.Observer

class OSTrainServiceToolBarViewModel(
  private val translationRepository: TextFormatter,
  private val userSettingsRepository: UserSettingsStore,
  private val osNetworkServiceStatusRepository: OSNetworkServiceStatusRepository,
  private val drawableRepository: DrawableRepository,
  private val connectivityService: ConnectivityService,
  private val crashlyticsProvider: ResultCallback?
) : OperationStatusToolBarViewModel() {

  /**
   * タイトル文言
   */
  private val toolBarAreaTitleSource = MutableLiveData<String>()
  /**
   * Set only through updateTitle, which setToolBarTitle and selectArea call.
   */
  override val toolBarAreaTitle: LiveData<String> = toolBarAreaTitleSource

  private val toolBarTitleUnitVisibilitySource = MutableLiveData<Int>()
  override val toolBarTitleUnitVisibility: LiveData<Int> = toolBarTitleUnitVisibilitySource

  // エリア選択時に更新される
  private val areaSelectorStateSource = ActionsFragment()
  /**
   * Signalled through onRefresh in selectArea after each area choice.
   */
  val areaSelectorState: LiveData<*> = areaSelectorStateSource

  /**
   * エリアコードごとの運行状況
   */
  private val serviceStatusSource = SingleEventLiveData<Map<String, ServiceStatus?>>()
  val serviceStatusMap: LiveData<Map<String, ServiceStatus?>> = serviceStatusSource

  private val selectAreaVisibilitySource = MutableLiveData<Int>()
  val selectAreaVisibility: LiveData<Int> = selectAreaVisibilitySource

  private val progressVisibilitySource = MutableLiveData<Int>()
  val progressVisibility: LiveData<Int> = progressVisibilitySource

  private val contentVisibilitySource = MutableLiveData<Int>()
  val contentVisibility: LiveData<Int> = contentVisibilitySource

  private val errorVisibilitySource = MutableLiveData<Int>()
  val errorVisibility: LiveData<Int> = errorVisibilitySource

  /**
   * Returns null when no map has been published or the map has no entry for the area; otherwise
   * the repository picks the drawable for that status.
   */
  fun getAreaDrawable(area: OSTrainService.OSToolBarArea): Drawable? {
    return findServiceStatus(area)?.let(drawableRepository::getStatusDrawable)
  }

  fun getDelayStatusText(area: OSTrainService.OSToolBarArea): String? {
    return findServiceStatus(area)?.delayStatus
  }

  override val osToolBarArea: OSTrainService.OSToolBarArea get() {
    return userSettingsRepository.getTrainServiceArea()
  }

  override fun setToolBarTitle() {
    updateTitle(osToolBarArea)
  }

  override fun showSelectArea() {
    selectAreaVisibilitySource.value = VISIBLE
    // When offline, the selector still opens but no request is made; the fixed statuses are shown
    // instead.
    if (connectivityService.isConnected().not()) return showEmptyStatus()
    progressVisibilitySource.value = VISIBLE
    contentVisibilitySource.value = GONE
    // Clears the previous map while loading, so lookups return null until a result or the fixed
    // statuses arrive.
    serviceStatusSource.value = mapOf()
    osNetworkServiceStatusRepository.getServiceStatusAreaSummary2("https://gateway.example/com/api/").subscribe(
      object : Observer<Map<String, ServiceStatus>> {
        override fun onSubscribe(d: Disposable) {}
        // Each emitted map replaces the whole published map.
        override fun onNext(resultMap: Map<String, ServiceStatus>) = showResult(resultMap)
        override fun onError(e: Throwable) {
          AppLogger.tag("TrainServiceVM").e(e)
          // Only JSON mapping failures are reported, wrapped with the serialize log code; every
          // error is logged and ends in the fixed statuses.
          if (e is JsonDataException) {
            crashlyticsProvider?.onError(
              CommuterJsonParseException(
                CommuterJsonParseException.LogError.JSON_SERIALIZE.code,
                e.toString(), e
              )
            )
          }
          errorVisibilitySource.value = GONE
          showEmptyStatus()
        }
        override fun onComplete() {}
        // Shows the fetched map and hides the error view; content becomes visible and progress
        // hidden, as in showEmptyStatus.
        private fun showResult(resultMap: Map<String, ServiceStatus>) {
          serviceStatusSource.value = resultMap
          errorVisibilitySource.value = GONE
          progressVisibilitySource.value = GONE
          contentVisibilitySource.value = VISIBLE
        }
      }
    )
  }

  fun selectAreaFromDeepLink(deepLink: DeepLinks) {
    // Matches the link's "area" query value against each area's kickParam; a link with no URI, no
    // such parameter or no match falls back to KANTO.
    val area = OSTrainService.OSToolBarArea.values()
      .firstOrNull { it.kickParam == deepLink.uri?.getQueryParameter("area") }
      ?: OSTrainService.OSToolBarArea.KANTO
    selectArea(area)
  }

  fun selectArea(area: OSTrainService.OSToolBarArea) {
    // Saved first, so osToolBarArea returns the new area to any code that reads it afterwards.
    userSettingsRepository.setTrainServiceArea(area)
    updateTitle(area)
    areaSelectorStateSource.onRefresh()
    selectAreaVisibilitySource.value = GONE
  }

  override fun hideSelectArea() {
    selectAreaVisibilitySource.value = GONE
  }

  private fun showEmptyStatus() {
    // The same instance goes under keys "1" to "5", so findServiceStatus finds it for any area
    // whose code is 1 through 5.
    val serviceStatus = ServiceStatus("", "999", "", "", "", "", "", "", "")
    serviceStatusSource.value = mapOf(
      Pair("1", serviceStatus),
      Pair("2", serviceStatus),
      Pair("3", serviceStatus),
      Pair("4", serviceStatus),
      Pair("5", serviceStatus)
    )
    contentVisibilitySource.value = VISIBLE
    progressVisibilitySource.value = GONE
  }

  private fun updateTitle(area: OSTrainService.OSToolBarArea) {
    toolBarAreaTitleSource.value = translationRepository.getStringOrEmpty(area.areaNameResourceId)
    // The unit is hidden for SHINKANSEN and EXPRESS, compared by code, and shown for every other
    // area.
    toolBarTitleUnitVisibilitySource.value =
      if (area.code == OSTrainService.OSToolBarArea.SHINKANSEN.code ||
        area.code == OSTrainService.OSToolBarArea.EXPRESS.code
      ) {
        GONE
      } else {
        VISIBLE
      }
  }

  private fun findServiceStatus(area: OSTrainService.OSToolBarArea): ServiceStatus? {
    // Example: an area with code 3 is looked up under the key "3"; the result is null when no map
    // is set.
    return serviceStatusMap.value?.get(area.code.toString())
  }

  init {
    // The selector and error view start hidden; progress and content stay unset until
    // showSelectArea or showEmptyStatus sets them.
    selectAreaVisibilitySource.value = GONE
    errorVisibilitySource.value = GONE
  }
}
