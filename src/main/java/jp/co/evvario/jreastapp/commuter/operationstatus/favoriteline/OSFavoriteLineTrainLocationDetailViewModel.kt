/*
 * Holds the bound favourite line and turns section choices into what the page shows. bindLine must
 * run first: it stores the line and station code, sets the page and bottom-area visibility, and
 * reselects the remembered section. selectSection stores the index through the repository. For a
 * section with a train location id, it publishes either nativeLine or site, as the open-type
 * checker decides, and the fragment observes both. setDisplayRatio is driven by the header of the
 * detail screen.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.TrainNetSites
import app.push2.FavoriteLineRepository
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Train-location page of a favourite line's detail: the line's sections as tabs, the train
 * location of the chosen section below them (the native diagram of a line that has one, as the
 * train location tab opens it, else its page), and the layout values that follow the collapsing
 * header of the detail screen.
 */
class OSFavoriteLineTrainLocationDetailViewModel(
    private val favoriteLineService: FavoriteLineRepository,
    private val siteGenerator: TrainNetSites,
    private val openTypeChecker: OSTrainLocationOpenTypeChecker,
) : ViewModel() {

    /**
     * Null until bindLine runs; until then every method that needs it returns early or gives an
     * empty result.
     */
    var favoriteLine: FavoriteLine? = null
        private set
    /**
     * Passed on to the native train location fragment; may be null.
     */
    var stationCode: String? = null
        private set

    /** Visibility of the whole page; shown once a line with a train location is bound. */
    private val locationState = MutableStateFlow(View.INVISIBLE)

    /** Visibility of the area holding the train location page. */
    private val contentState = MutableStateFlow(View.GONE)

    /** Top margin (dp) of the page, following the header of the detail screen. */
    private val topMarginState = MutableStateFlow(0f)

    /** Visibility of the bottom area, shown while the line has more than one section. */
    private val bottomState = MutableStateFlow(View.GONE)

    /** Alpha of the page, following the header of the detail screen. */
    private val alphaState = MutableStateFlow(1f)

    private val siteData = MutableLiveData<Site>()
    /**
     * Written only when the section is not opened natively; keeps its last value for new
     * observers.
     */
    val site: LiveData<Site> = siteData

    private val nativeLineData = MutableLiveData<RailwayLineInformation>()
    val nativeLine: LiveData<RailwayLineInformation> = nativeLineData

    fun locationFlow(): StateFlow<Int> = locationState

    /**
     * directionFlow exposes the content visibility, delayFlow the top margin and speedFlow the
     * bottom-area visibility.
     */
    fun directionFlow(): StateFlow<Int> = contentState

    fun delayFlow(): StateFlow<Float> = topMarginState

    fun speedFlow(): StateFlow<Int> = bottomState

    fun alphaFlow(): StateFlow<Float> = alphaState

    fun bindLine(line: FavoriteLine, stationCode: String?) {
        favoriteLine = line
        this.stationCode = stationCode
        bottomState.value = if (line.sections.size > 1) View.VISIBLE else View.GONE
        locationState.value = View.VISIBLE
        // Reapplies the remembered index, which writes the same index back and publishes its page.
        selectSection(getSelectedSectionIndex())
    }

    /** The section chosen last time for this line, or the first one. */
    fun getSelectedSectionIndex(): Int {
        val line = favoriteLine ?: return 0
        // The stored index can lie outside the current sections, for example 3 for a line that now
        // has two; that falls back to 0.
        val index = favoriteLineService.getSortIndex(line.jrId)
        return if (index in line.sections.indices) index else 0
    }

    fun getSectionTitles(): List<String> =
        favoriteLine?.sections?.map { it.section.orEmpty() }.orEmpty()

    /** Remembers the chosen section and shows its train location page. */
    fun selectSection(index: Int) {
        val line = favoriteLine ?: return
        // An index outside the sections changes nothing and stores nothing.
        val section = line.sections.getOrNull(index) ?: return
        // The index is stored even when the section has no train location.
        favoriteLineService.setSortIndex(line.jrId, index)
        if (section.trainLocationId.isEmpty()) {
            // Neither site nor nativeLine is updated here, so the frame keeps its previous content
            // while its area is hidden.
            contentState.value = View.GONE
        } else {
            contentState.value = View.VISIBLE
            val lineInfo = RailwayLineInformation(line.jrId, section.trainLocationId, section.lineCode, line.displayName, section.section)
            if (openTypeChecker.resolveOpenType(lineInfo) == OSTrainLocationOpenTypeChecker.OSTrainLocationOpenType.NATIVE) {
                nativeLineData.value = lineInfo
            } else {
                siteData.value = siteGenerator.createTrainLocationSite(section.trainLocationId)
            }
        }
    }

    /** Follows the header of the detail screen: ratio 1 is the open header, 0 the closed one. */
    fun setDisplayRatio(ratio: Float) {
        alphaState.value = ratio
        // Example: ratio 1 gives margin 0 and alpha 1, ratio 0.5 gives -94 and 0.5, and ratio 0
        // gives -188, moving the page up by the full 188 dp.
        topMarginState.value = (ratio - 1f) * 188f
    }
}
