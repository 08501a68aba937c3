/*
 * Holds the state behind a favorite line's detail screen, which has two inner tabs: service status
 * and train location. load reads the favorite line from the repository and fills the header
 * LiveData. It also chooses one Content per tab and then recomputes tab visibility. The selected
 * tab and the current section index are read from the repository on each call, not cached here.
 * Action clicks and train-location requests resolve the current section and then publish through a
 * single-event Site LiveData or through channels exposed as flows. setDisplayRatio drives the
 * alpha and offset StateFlows.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import app.common.TrainNetSites
import app.push2.FavoriteLineRepository
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailFragment
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.operationstatus.CommuterError
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLineSection
import jp.co.evvario.jreastapp.model.operationstatus.MyFavoriteLineSetting
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.link.DynamicLinkParser

class OSFavoriteDetailViewModel(
  private val favoriteLineService: FavoriteLineRepository,
  private val openTypeChecker: OSTrainLocationOpenTypeChecker,
  private val drawableRepository: DrawableRepository,
  private val siteGenerator: TrainNetSites,
  private val analyticsProvider: AnalyticsProvider?,
) : ViewModel() {
  /**
   * Each entry names the fragment class that a tab page hosts; callers map a position to an entry
   * through getContent.
   */
  enum class Content(
    val fragment: KClass<*>,
  ) {
    NORMAL(OSNormalStatusDetailFragment::class),
    SERVICE_STATUS(OSTrainServiceDetailFragment::class),
    ERROR_SERVICE_STATUS(OSErrorServiceStatusFragment::class),
    NO_SERVICE_STATUS(OSNoServiceDetailFragment::class),
    EXPRESS(OSExpressWebViewFragment::class),
    TRAIN_LOCATION(OSFavoriteLineTrainLocationDetailFragment::class),
    OTHERS_TRAIN_LOCATION(OSFavoriteOthersTrainLocationFragment::class),
    NO_TRAIN_LOCATION(OSFavoriteNoTrainLocationFragment::class),
  }

  var opLineStatus: OpLineStatus? = null
    private set
  var updateTime: String? = null
    private set
  var favoriteLine: FavoriteLine? = null
    private set
  var stationCode: String? = null
    private set
  private val expressLineId = "950"

  /**
   * Defaults to one entry per tab until load replaces it. Index 0 is the status tab and index 1 is
   * the train-location tab.
   */
  private var contents =
    listOf(
      Content.NORMAL,
      Content.TRAIN_LOCATION,
    )

  /**
   * Reads the stored tab for the current line. It falls back to the service-status ordinal when no
   * line is loaded or the line has no jrId.
   */
  fun getSelectedTabPosition(): Int =
    favoriteLine?.jrId?.let { jrId ->
      when (favoriteLineService.getSelectedTab(jrId)) {
        MyFavoriteLineSetting.SelectedTab.TRAIN_SERVICE -> OSFavoriteLineDetailInnerTab.SERVICE_STATUS.ordinal
        MyFavoriteLineSetting.SelectedTab.TRAIN_LOCATION -> OSFavoriteLineDetailInnerTab.TRAIN_LOCATION.ordinal
      }
    } ?: OSFavoriteLineDetailInnerTab.SERVICE_STATUS.ordinal

  private val closeTrigger = ActionsFragment()

  /**
   * The stored sort index selects the section. If the index is outside the sections list,
   * getOrNull gives null instead of throwing.
   */
  private fun getCurrentSection(): FavoriteLineSection? {
    val currentOpLineIndex =
      favoriteLine?.run {
        favoriteLineService.getSortIndex(jrId)
      }
    return favoriteLine?.sections?.getOrNull(currentOpLineIndex ?: 0)
  }

  /**
   * A position outside contents, such as 2 or -1, yields NORMAL.
   */
  fun getContent(position: Int) = contents.getOrNull(position) ?: Content.NORMAL

  val closeSignal: LiveData<*> = closeTrigger

  private fun updateHeader(favoriteLine: FavoriteLine) {
    lineNameData.setValue(favoriteLine.displayName)
    drawableRepository.getRailwayLineIconDrawable(favoriteLine.lineIconParam)?.let {
      lineIconData.setValue(it)
    }
  }

  private val lineNameData = androidx.lifecycle.MutableLiveData<String>()
  val lineName: LiveData<String> = lineNameData

  private val lineIconData = androidx.lifecycle.MutableLiveData<Drawable>()
  val lineIcon: LiveData<Drawable> = lineIconData

  private val tabVisibilityData = androidx.lifecycle.MutableLiveData<Int>()
  val tabVisibility: LiveData<Int> = tabVisibilityData

  fun close() {
    closeTrigger.onRefresh()
  }

  /**
   * Is false when there is no current section, so the tab can stay visible in that case.
   */
  private fun hasNoTrainLocation(): Boolean = getCurrentSection()?.trainLocationId == "Dokotore" || getCurrentSection()?.trainLocationId == ""

  private fun hasNoSections(favoriteLine: FavoriteLine): Boolean = favoriteLine.sections.isEmpty()

  /**
   * Is true for an empty list. load checks hasNoSections first, so an empty list maps to
   * NO_TRAIN_LOCATION instead.
   */
  private fun hasOnlyEmptyTrainLocations(favoriteLine: FavoriteLine): Boolean =
    favoriteLine.sections.all {
      it.trainLocationId
        .isEmpty()
    }

  private fun isTrainLocationTab(): Boolean = getSelectedTabPosition() == OSFavoriteLineDetailInnerTab.TRAIN_LOCATION.ordinal

  /**
   * Is true only when load picked TRAIN_LOCATION for the second tab, not NO_TRAIN_LOCATION or
   * OTHERS_TRAIN_LOCATION.
   */
  private fun isTrainLocationContent(): Boolean =
    getContent(OSFavoriteLineDetailInnerTab.TRAIN_LOCATION.ordinal) ==
      Content.TRAIN_LOCATION

  /**
   * Stops quietly when the section has no URL or the URL yields no dynamic-link parameter.
   */
  private fun openSubLineFromUrl(section: FavoriteLineSection) {
    val url = section.url ?: return
    val param = DynamicLinkParser.getDynamicLinkParameter(url) ?: return
    subLineChannel.trySend(param.subLineId)
  }

  private fun updateSite(
    section: FavoriteLineSection,
    favoriteLine: FavoriteLine,
  ) {
    val site = siteGenerator.createTrainLocationSite(section.trainLocationId)
    siteData.setValue(site)
    analyticsProvider?.trackStationInfoFavorited(favoriteLine.displayName)
  }

  /**
   * Does nothing when the repository has no line for jrId, so the earlier state and contents stay
   * in place.
   */
  fun load(
    jrId: String,
    opLineStatus: OpLineStatus?,
    updateTime: String?,
    stationCode: String?,
  ) {
    favoriteLineService.getFavoriteLine(jrId)?.let { favoriteLine ->
      updateHeader(favoriteLine)
      this.opLineStatus = opLineStatus
      this.updateTime = updateTime
      this.favoriteLine = favoriteLine
      this.stationCode = stationCode
      contents =
        listOf(
          when {
            // The branch order sets priority. A jrId that contains the substring wins even when
            // there is an error status. For example, when opLineStatus is null and serviceStatusId
            // is not null, the result is NORMAL.
            jrId.contains(expressLineId) -> Content.EXPRESS
            favoriteLine.serviceStatusId == null -> Content.NO_SERVICE_STATUS
            // An error tab needs both a status object and a commuterError other than NONE.
            opLineStatus != null && opLineStatus.commuterError != CommuterError.NONE -> Content.ERROR_SERVICE_STATUS
            opLineStatus != null -> Content.SERVICE_STATUS
            else -> Content.NORMAL
          },
          when {
            hasNoSections(favoriteLine) -> Content.NO_TRAIN_LOCATION
            hasOnlyEmptyTrainLocations(favoriteLine) -> Content.OTHERS_TRAIN_LOCATION
            else -> Content.TRAIN_LOCATION
          },
        )
      // Must run after contents is reassigned, because isTrainLocationContent reads the new list.
      updateTabVisibility()
    }
  }


  private val siteData = SingleEventLiveData<Site>()
  val site: LiveData<Site> = siteData

  private val _displayRatio = MutableStateFlow(1f)
  val contentAlpha: StateFlow<Float> = _displayRatio

  private val _translationOffset = MutableStateFlow(0f)
  val contentTopMargin: StateFlow<Float> = _translationOffset

  /**
   * Both channels use the default rendezvous capacity, so trySend delivers only while a collector
   * is waiting to receive. Otherwise the value is dropped.
   */
  private val subLineChannel = Channel<String>()
  val subLineFlow = subLineChannel.receiveAsFlow()

  private val trainLocationChannel = Channel<Unit>()
  val trainLocationFlow = trainLocationChannel.receiveAsFlow()

  /**
   * Sends a request only when the train-location tab is stored as selected and the current section
   * is a page-link section. It returns early when there is no line or no section at the sort
   * index.
   */
  fun sendTrainLocationRequest() {
    val favoriteLine =
      favoriteLine ?: return
    val currentSection =
      favoriteLine.sections.getOrNull(
        favoriteLineService.getSortIndex(favoriteLine.jrId),
      ) ?: return
    if (favoriteLineService.getSelectedTab(favoriteLine.jrId) == MyFavoriteLineSetting.SelectedTab.TRAIN_LOCATION &&
      openTypeChecker.isPageLinkSection(currentSection)
    ) {
      trainLocationChannel.trySend(Unit)
    }
  }

  /**
   * Position 1 stores TRAIN_LOCATION and any other position stores TRAIN_SERVICE. Nothing is
   * stored before load, but the analytics call runs either way.
   */
  fun onTabSelected(position: Int) {
    favoriteLine?.let {
      val currentTab =
        when (position) {
          1 -> MyFavoriteLineSetting.SelectedTab.TRAIN_LOCATION
          else -> MyFavoriteLineSetting.SelectedTab.TRAIN_SERVICE
        }
      favoriteLineService.setSelectedTab(it.jrId, currentTab)
    }
    if (position == 0) {
      analyticsProvider?.trackOperationStatusOpened()
    } else {
      analyticsProvider?.trackFilterReset()
    }
  }

  /**
   * Sends the line name, a label for the stored tab, the current section name or an empty string,
   * and a delay text.
   */
  fun trackDetailScreen() {
    val jrId = favoriteLine?.jrId ?: return
    val lineName = favoriteLine?.displayName ?: return
    val sectionText =
      when (favoriteLineService.getSelectedTab(jrId)) {
        MyFavoriteLineSetting.SelectedTab.TRAIN_SERVICE -> "運行情報"
        MyFavoriteLineSetting.SelectedTab.TRAIN_LOCATION -> "走行位置"
      }
    val currentSection =
      favoriteLine?.run {
        sections.getOrNull(favoriteLineService.getSortIndex(jrId))?.section
      }
    // Takes the delay status of the entry with the smallest priority. When there is no status or
    // the list is empty, it uses the fixed fallback text.
    val delayInfo =
      opLineStatus?.statusList?.minByOrNull {
        it.priority
      }?.delayStatus ?: "平常運転"
    analyticsProvider?.trackDelayInfo(lineName, sectionText, currentSection.orEmpty(), delayInfo)
  }

  /**
   * Gates only onActionClicked; the other entry points ignore it.
   */
  private var actionEnabled = true

  fun setActionEnabled(isEnabled: Boolean) {
    actionEnabled = isEnabled
  }

  /**
   * Visible requires three things: the stored tab is train location, the second content is
   * TRAIN_LOCATION, and the current section's trainLocationId is neither "Dokotore" nor empty. In
   * any other case the result is INVISIBLE, so the view keeps its space.
   */
  fun updateTabVisibility() {
    tabVisibilityData.setValue(
      if (isTrainLocationTab() && isTrainLocationContent() &&
        !hasNoTrainLocation()
      ) {
        View.VISIBLE
      } else {
        View.INVISIBLE
      },
    )
  }

  fun onActionClicked() {
    if (!actionEnabled) return
    val favoriteLine = this.favoriteLine ?: return
    val currentSection =
      favoriteLine.sections.getOrNull(
        favoriteLineService.getSortIndex(favoriteLine.jrId),
      ) ?: return
    // A page-link section opens its sub line through the URL in its section. Any other section
    // publishes a train-location Site built from its trainLocationId.
    if (openTypeChecker.isPageLinkSection(currentSection)) {
      openSubLineFromUrl(currentSection)
    } else {
      updateSite(currentSection, favoriteLine)
    }
  }

  /**
   * The offset is (ratio - 1) × 188. A ratio of 1 gives 0, 0.5 gives -94, and 0 gives -188.
   */
  fun setDisplayRatio(ratio: Float) {
    _displayRatio.value = ratio
    _translationOffset.value = (ratio - 1f) * 188f
  }
}
