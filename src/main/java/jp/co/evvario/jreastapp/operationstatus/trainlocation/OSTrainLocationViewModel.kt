/*
 * Builds the row list of the train location tab, exposes it through getItems and signals each
 * rebuild with itemsChangedEvent. loadItems reads the area from the settings every time, looks up
 * its section and chosen list type, and replaces the rows. Row taps arrive through the
 * TrainLocationDelegate methods and leave as one-shot events for URLs, lines and company lists. A
 * selected line is also added to the history.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionViewType
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKindType
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker.OSTrainLocationOpenType
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.OSTrainLocationKindTypeRepository
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.TrainLocationHistoryRepository

/**
 * Train location tab: the lines of the area chosen in the toolbar, as JR line rows or private
 * railway company rows, with the JR / どこトレ switch for areas shown as tabs and the area notice.
 */
class OSTrainLocationViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val railwaySectionRepository: LocalOSRailwaySectionRepository,
    private val kindTypeRepository: OSTrainLocationKindTypeRepository,
    private val historyRepository: TrainLocationHistoryRepository,
    private val openTypeChecker: OSTrainLocationOpenTypeChecker,
) : ViewModel(), OSTrainLocationAdapter.TrainLocationDelegate {

    /**
     * Always replaced as a whole by loadItems, never changed in place; empty until the first load.
     */
    private var items: List<OSTrainLocationAdapter.ListItem> = emptyList()

    private val itemsChanged = ActionsFragment()
    val itemsChangedEvent: LiveData<Unit> = itemsChanged

    // 「走行位置」ボタン (normal) の選択状態
    private val enableSource = MutableLiveData(true)
    val enableLiveData: LiveData<Boolean> = enableSource

    // 「どこトレ」ボタン (dokotore) の選択状態
    private val disableSource = MutableLiveData(false)
    val disableLiveData: LiveData<Boolean> = disableSource

    private val openUrlSource = SingleEventLiveData<String>()
    val openUrlEvent: LiveData<String> = openUrlSource

    private val openLineSource = SingleEventLiveData<Pair<OSTrainLocationOpenType, RailwayLineInformation>>()
    val openLineEvent: LiveData<Pair<OSTrainLocationOpenType, RailwayLineInformation>> = openLineSource

    private val openKindSource = SingleEventLiveData<OSRailwayListKind>()
    val openKindEvent: LiveData<OSRailwayListKind> = openKindSource

    /**
     * Read from settings on each access, so an area change takes effect at the next loadItems.
     */
    private val area: OSDataSectionCode
        get() = userSettingsRepository.getTrainLocationArea()

    override fun getItems(): List<OSTrainLocationAdapter.ListItem> = items

    /** Rebuilds the rows for the area currently chosen in the toolbar. */
    fun loadItems() {
        // Read once so the section lookup, the type fallback and the filtering all use the same
        // area.
        val area = area
        val section = railwaySectionRepository.findSection(area)
        // A type saved for this area wins; with none saved, the area's own default kindType is
        // used.
        val kindType = kindTypeRepository.getKindType(area) ?: area.kindType
        // Exactly one button is selected for normal or dokotore; any other type leaves both
        // unselected.
        enableSource.value = kindType == OSRailwayListKindType.normal
        disableSource.value = kindType == OSRailwayListKindType.dokotore
        items = buildList {
            // An unknown area still clears the old rows and sends itemsChanged, leaving an empty
            // list.
            if (section == null) return@buildList
            val isTab = section.viewType == OSDataSectionViewType.tab
            if (isTab) {
                add(OSTrainLocationAdapter.HeaderItem())
            }
            // Tab sections keep only kinds of the selected type; other sections list all kinds.
            // SHITETSU gets one company row per kind, other areas one row per line.
            section.kinds
                .filter { !isTab || it.kindType == kindType }
                .forEach { kind ->
                    if (area == OSDataSectionCode.SHITETSU) {
                        add(OSTrainLocationAdapter.ShitetsuItem(kind))
                    } else {
                        kind.lines.forEach { add(OSTrainLocationAdapter.JrItem(it)) }
                    }
                }
            // The area notice, when present, always ends the list.
            section.sectionInfo?.let { add(OSTrainLocationAdapter.InformationItem(it)) }
        }
        itemsChanged.call()
    }

    /** Header buttons: switches the area between the JR list and the どこトレ list. */
    fun selectRailwayKind(kindType: OSRailwayListKindType) {
        // Saved before reloading because loadItems reads the type back from the repository.
        kindTypeRepository.setKindType(area, kindType)
        loadItems()
    }

    /** A private railway company row: opens the lines of that company. */
    fun selectRailwayKind(kind: OSRailwayListKind?) {
        // A row without a kind does nothing.
        kind ?: return
        openKindSource.value = kind
    }

    override fun openUrl(url: String) {
        openUrlSource.value = url
    }

    fun findLineByLineCode(lineCode: String): RailwayLineInformation? =
        railwaySectionRepository.findLineByLineCode(lineCode)

    /**
     * The line is recorded in the history before the event is sent, and the event pairs how to
     * open it with the line.
     */
    override fun onLineSelected(line: RailwayLineInformation) {
        historyRepository.addToHistory(line)
        openLineSource.value = openTypeChecker.resolveOpenType(line) to line
    }
}
