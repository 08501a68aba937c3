/*
 * Backs a screen listing the lines of one railway kind and acts as the adapter's delegate.
 * showKind fills the row list with one JrItem per line and posts the kind and app names; the app
 * name is exposed with a translated suffix appended. Selecting a line records it in history, emits
 * its site and store URLs, and, when a store URL exists, logs an analytics event tagged by whether
 * that app is installed. Back clicks are forwarded through a separate action stream.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.extension.sectionTitleResId
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.TrainLocationHistoryRepository
import review.PackageManagerService
import translation.StringIds

class OSTrainLocationShitetsuLinesViewModel(
    val translationRepository: TextFormatter,
    private val historyRepository: TrainLocationHistoryRepository,
    private val analyticsProvider: AnalyticsProvider?,
    private val userSettingsRepository: UserSettingsStore,
    private val packageManagerService: PackageManagerService
) : ViewModel(), OSTrainLocationAdapter.TrainLocationDelegate {

    /**
     * Returned directly to the adapter; showKind appends without clearing, so each call adds its
     * lines after any already present, and nothing here notifies the adapter.
     */
    private val lineItems = ArrayList<OSTrainLocationAdapter.ListItem>()

    private val _kindName = MutableLiveData<String>()
    val kindName: LiveData<String>
        get() = _kindName

    private val _appName = MutableLiveData<String>()
    /**
     * Recomputed whenever _appName changes and emits nothing until a name is posted.
     */
    val appName: LiveData<String> = _appName.map {
        it + translationRepository.getStringOrEmpty(StringIds.APP_NAME_SUFFIX)
    }

    /**
     * Pair of siteUrl and storeUrl, either of which may be null.
     */
    private val _lineUrls = SingleEventLiveData<Pair<String?, String?>>()
    val lineUrls: LiveData<Pair<String?, String?>>
        get() = _lineUrls

    private val _back = ActionsFragment()
    val back: LiveData<*>
        get() = _back

    fun showKind(kind: OSRailwayListKind) {
        for (line in kind.lines) {
            lineItems.add(OSTrainLocationAdapter.JrItem(line))
        }
        // postValue may be called off the main thread; the values arrive on a later main-loop
        // pass, so they are not readable right after this call.
        _kindName.postValue(kind.kindName)
        _appName.postValue(kind.appName)
    }

    fun onBackClick() {
        _back.onRefresh()
    }

    override fun getItems(): List<OSTrainLocationAdapter.ListItem> {
        return lineItems
    }

    override fun openUrl(url: String) {

    }

    /**
     * Steps run in order: history, then URLs, then analytics.
     */
    override fun onLineSelected(line: RailwayLineInformation) {
        historyRepository.addToHistory(line)
        _lineUrls.postValue(Pair(line.siteUrl, line.storeUrl))
        val area = userSettingsRepository.getTrainLocationArea()
        val titleKey = sectionTitleResId(area)
        val trainLocationArea = translationRepository.getStringOrEmpty(titleKey)
        // Analytics fire only when a store URL exists; that URL goes to isAppInstalled to choose
        // "app" or "store" as the launch type.
        line.storeUrl?.let {
            val launchType = if (packageManagerService.isAppInstalled(it)) {
                "app"
            } else {
                "store"
            }
            analyticsProvider?.trackContactSubmitted(
                trainLocationArea,
                "",
                line.section.orEmpty(),
                line.displayName,
                launchType
            )
        }
    }
}
