/*
 * Holds the inner-tab state of the operation-status screen. The selected tab lives in user
 * settings, and this model turns tab changes into the three section visibilities, tab titles and
 * analytics events. reloadTab and selectTab both read the stored tab, and selectTab stores the new
 * one after comparing it with the old. A progress spinner and an overlay are shown together while
 * the nearest station is resolved. As a PendingRequest, the model exposes the overlay visibility
 * through getResult and hides both views on cancel.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.PendingRequest
import app.push2.FavoriteLineRepository
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.extension.sectionTitleResId
import jp.co.evvario.jreastapp.common.operationstatus.model.OSInnerTabType
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider.AnalyticsTappedTarget.TAPPED_OPE_STA_INTAB_FAVORITE_LINE_BTN
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider.AnalyticsTappedTarget.TAPPED_OPE_STA_INTAB_TRAIN_LOCATION_BTN
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider.AnalyticsTappedTarget.TAPPED_OPE_STA_INTAB_TRAIN_SERVICE_BTN
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.provider.AnalyticsProviderImpl.AnalyticsOpStatusInnerTab.FAVORITE_LINE
import jp.co.evvario.jreastapp.commuter.provider.AnalyticsProviderImpl.AnalyticsOpStatusInnerTab.TRAIN_LOCATION
import jp.co.evvario.jreastapp.commuter.provider.AnalyticsProviderImpl.AnalyticsOpStatusInnerTab.TRAIN_SERVICE
import station.NearestStationService

class OperationStatusViewModel(
  private val translationRepository: TextFormatter,
  private val userSettingsRepository: UserSettingsStore,
  private val favoriteLineService: FavoriteLineRepository,
  private val nearestStationService: NearestStationService,
  private val analyticsProvider: AnalyticsProvider?
) : ViewModel(),
  PendingRequest {

  private val favoriteLineVisibilitySource = MutableLiveData<Int>()
  val favoriteLineVisibility: LiveData<Int> = favoriteLineVisibilitySource

  private val trainServiceVisibilitySource = MutableLiveData<Int>()
  val trainServiceVisibility: LiveData<Int> = trainServiceVisibilitySource

  private val trainLocationVisibilitySource = MutableLiveData<Int>()
  val trainLocationVisibility: LiveData<Int> = trainLocationVisibilitySource

  // 電車位置情報タブのプログレス表示
  private val progressVisibilitySource = MutableLiveData(View.GONE)
  val progressVisibility: LiveData<Int> = progressVisibilitySource

  private val overlayVisibilitySource = MutableLiveData<Int>()
  override fun getResult(): LiveData<Int> = overlayVisibilitySource
  override fun cancel() = hideProgress()

  fun reloadTab() {
    refreshFavorites()
    trackTabSelected(userSettingsRepository.getOperationStatusTab().tabIndex)
  }

  /**
   * Progress is hidden here only when a nearest station is already known right after fetchNearest;
   * otherwise it stays shown until cancel() is called.
   */
  private fun refreshFavorites() {
    showProgress()
    nearestStationService.fetchNearest()
    if (nearestStationService.hasNearest()) {
      hideProgress()
    }
  }

  private fun showProgress() {
    progressVisibilitySource.value = View.VISIBLE
    overlayVisibilitySource.value = View.VISIBLE
  }

  private fun hideProgress() {
    progressVisibilitySource.value = View.GONE
    overlayVisibilitySource.value = View.GONE
  }

  /**
   * Looks the tab up by its position among the OSInnerTabType values, not by tabIndex; returns
   * null for any position past the last value.
   */
  fun getTabTitle(position: Int): String? {
    val tab = OSInnerTabType.values().getOrNull(position) ?: return null
    return when (tab) {
      OSInnerTabType.FAVORITE -> translationRepository.getStringOrEmpty(R.string.os_inner_tab_favorite)
      OSInnerTabType.SERVICE_STATUS -> translationRepository.getStringOrEmpty(R.string.os_inner_tab_service_info)
      OSInnerTabType.TRAIN_LOCATION -> translationRepository.getStringOrEmpty(R.string.os_inner_tab_train_location)
    }
  }

  fun selectTab(position: Int) {
    // Read before the new tab is stored, so analytics fires only when the position differs from
    // the saved one; reselecting the same tab sends nothing.
    val preIndex = userSettingsRepository.getOperationStatusTab().tabIndex
    if (position != preIndex) {
      trackTabSelected(position)
    }
    // Positions other than 0, 1 and 2 neither store a tab nor change any visibility.
    when (position) {
      0 -> {
        userSettingsRepository.setOperationStatusTab(OSInnerTabType.FAVORITE)
        trainLocationVisibilitySource.value = View.VISIBLE
        favoriteLineVisibilitySource.value = View.GONE
        trainServiceVisibilitySource.value = View.GONE
      }
      1 -> {
        userSettingsRepository.setOperationStatusTab(OSInnerTabType.SERVICE_STATUS)
        trainLocationVisibilitySource.value = View.GONE
        favoriteLineVisibilitySource.value = View.VISIBLE
        trainServiceVisibilitySource.value = View.GONE
      }
      2 -> {
        userSettingsRepository.setOperationStatusTab(OSInnerTabType.TRAIN_LOCATION)
        trainLocationVisibilitySource.value = View.GONE
        favoriteLineVisibilitySource.value = View.GONE
        trainServiceVisibilitySource.value = View.VISIBLE
      }
    }
  }

  fun getSelectedTabIndex() =
    userSettingsRepository.getOperationStatusTab().tabIndex

  /**
   * Records a tap for positions 0 to 2; other indexes, or a null provider, record nothing.
   */
  fun trackTabTapped(index: Int) {
    when (index) {
      0 -> {
        analyticsProvider?.trackTappedTarget(TAPPED_OPE_STA_INTAB_FAVORITE_LINE_BTN)
      }
      1 -> {
        analyticsProvider?.trackTappedTarget(TAPPED_OPE_STA_INTAB_TRAIN_SERVICE_BTN)
      }
      2 -> {
        analyticsProvider?.trackTappedTarget(TAPPED_OPE_STA_INTAB_TRAIN_LOCATION_BTN)
      }
    }
  }

  private fun trackTabSelected(tabIndex: Int) {
    when (tabIndex) {
      0 -> {
        // The headline depends on whether the saved favorite-line order is empty; an empty order
        // sends the initial-screen text.
        val tabHeadline =
          if (favoriteLineService.getLineOrder().isEmpty()) "初期画面" else "よく見る路線一覧"
        analyticsProvider?.trackFavoriteLineAdded(
          FAVORITE_LINE.getTabName(), null
        )
        analyticsProvider?.trackMessageShown(tabHeadline)
      }
      1 -> {
        // Tabs 1 and 2 send the translated name of the area stored for that tab, together with the
        // tab name.
        val areaName =
          userSettingsRepository.getTrainServiceArea().areaNameIdWithSuffix.let {
            translationRepository.getStringOrEmpty(it)
          }
        analyticsProvider?.trackFavoriteLineAdded(
          TRAIN_SERVICE.getTabName(), areaName
        )
        analyticsProvider?.trackShareFailed(
          areaName
        )
      }
      2 -> {
        val areaName = translationRepository.getStringOrEmpty(userSettingsRepository.getTrainLocationArea().sectionTitleResId())
        analyticsProvider?.trackFavoriteLineAdded(
          TRAIN_LOCATION.getTabName(),
          areaName
        )
        analyticsProvider?.trackLinkTapped(
          areaName
        )
      }
    }
  }
}
