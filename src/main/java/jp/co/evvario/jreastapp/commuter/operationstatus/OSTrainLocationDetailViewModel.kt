/*
 * Turns one RailwayLineInformation into LiveData for the line name, a direction note, an icon and
 * a visibility flag, then reports the view to analytics. showLine does the work, either called
 * directly or through loadLine's URL lookup. The line shown last is kept in currentLine, so a
 * later openSite or train-icon tap can emit a Site for it and log a share. Before any line has
 * been shown, openSite does nothing.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.model.Site
import app.common.TrainNetSites
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.extension.sectionTitleResId
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository

/**
 * drawableRepository supplies the line icon and localRailwayRepository resolves URLs to lines.
 * analyticsProvider may be null, and then every tracking call is skipped.
 */
class OSTrainLocationDetailViewModel(
    private val drawableRepository: DrawableRepository,
    private val localRailwayRepository: LocalOSRailwaySectionRepository,
    private val translationRepository: TextFormatter,
    private val siteGenerator: TrainNetSites,
    private val analyticsProvider: AnalyticsProvider?,
    private val userSettingsRepository: UserSettingsStore,
) : ViewModel() {
    /**
     * init sets this to an empty string, so displayName and statusText have a value before any
     * line is shown. The other streams stay without a value until showLine runs.
     */
    private val displayNameData: MutableLiveData<String> = MutableLiveData()

    val displayName: LiveData<String> = displayNameData

    private val sectionNameData = MutableLiveData<String>()

    val sectionName: LiveData<String> = sectionNameData

    private val sectionVisibilityData = MutableLiveData<Int>()

    val sectionVisibility: LiveData<Int> = sectionVisibilityData

    private val lineTypeData = MutableLiveData<Int>()
    val lineType: LiveData<Int> = lineTypeData

    private val highlightVisibilityData = MutableLiveData<Int>()

    val highlightVisibility: LiveData<Int> = highlightVisibilityData

    private val siteUrlEvent = SingleEventLiveData<Site>()

    val siteUrl: LiveData<Site> = siteUrlEvent

    private val closeEvent: ActionsFragment =
        ActionsFragment()

    val closeEventLive: LiveData<Unit> = closeEvent

    private val locationIconData = MutableLiveData<Drawable?>()
    val locationIcon: LiveData<Drawable?> get() = locationIconData
    /**
     * These four properties only alias earlier streams: statusText and noteText reuse the name and
     * direction text, noteVisibility reuses the direction visibility, and closeButtonVisibility
     * reuses the highlight flag set in showLine.
     */
    val statusText: LiveData<String> get() = displayName
    val noteText: LiveData<String> get() = sectionName
    val noteVisibility: LiveData<Int> get() = sectionVisibility
    val closeButtonVisibility: LiveData<Int> get() = highlightVisibility

    fun onCloseButtonClicked() = close()

    fun onTrainIconClicked() = openSite()

    /**
     * setValue runs synchronously, so the view model must be created on the main thread.
     */
    init {
        displayNameData.setValue("")
    }

    /**
     * 方向変換を行う
     */
    @Suppress("ReturnCount")
    private fun resolveDirectionName(
        id: String,
        name: String,
    ): String =
        when (id) {
            // IDs 901 and 902 replace the section text with a translated direction label; for
            // example, id "902" gives the direction_shinjuku string whatever the section says.
            STRING_DIRECTION_ID_TOKYO ->
                translationRepository.getStringOrEmpty(
                    R.string.direction_tokyo,
                )

            STRING_DIRECTION_ID_SHINJUKU ->
                translationRepository.getStringOrEmpty(R.string.direction_shinjuku)

            // These three IDs blank the note entirely, and any other ID keeps the section text
            // unchanged.
            STRING_DIRECTION_ID_MOTOHACHIOJI,
            STRING_DIRECTION_ID_OMIYA,
            STRING_DIRECTION_ID_KUMAGAYA,
            -> ""

            else -> name
        }

    /**
     * For the SHITETSU area the display name goes in the fourth argument and the second is empty;
     * for every other area the name goes in the second and the fourth is empty. The section is
     * always the third argument and the fifth is always empty.
     */
    private fun sendAnalytics(railwayLineInformation: RailwayLineInformation) {
        val area = userSettingsRepository.getTrainLocationArea()
        val areaName = translationRepository.getStringOrEmpty(
            area.sectionTitleResId,
        )
        val lineName: String
        val checkValue: String
        if (area ==
            OSDataSectionCode.SHITETSU
        ) {
            lineName = ""
            checkValue = railwayLineInformation.displayName
        } else {
            lineName = railwayLineInformation.displayName
            checkValue = ""
        }
        analyticsProvider?.trackContactSubmitted(
            areaName,
            lineName,
            railwayLineInformation.section.orEmpty(),
            checkValue,
            "",
        )
    }

    /**
     * 画面を閉じる
     */
    fun close() {
        closeEvent.onRefresh()
    }

    /**
     * 各路線の情報表示を行う
     */
    fun showLine(line: RailwayLineInformation) {
        // Stored first, so openSite can use this line even though the LiveData updates below are
        // only posted.
        currentLine = line
        val lineName = line.displayName
        // A null section becomes an empty string, so an unlisted ID with no section also hides the
        // note.
        val directionName = resolveDirectionName(line.trainLocationId, line.section.orEmpty())

        // Whitespace-only text counts as blank; for example, id "903" gives "" and the note is set
        // to GONE.
        if (directionName.isBlank()) {
            sectionVisibilityData.postValue(View.GONE)
        } else {
            sectionVisibilityData.postValue(View.VISIBLE)
        }

        // postValue lets showLine run off the main thread. Observers get the values on a later
        // main-thread pass, and if several posts arrive before then, only the last value of each
        // stream is delivered.
        displayNameData.postValue(lineName)
        sectionNameData.postValue(directionName)
        locationIconData.postValue(drawableRepository.getLineDrawable(line))

        // Listed IDs get INVISIBLE, which keeps the view's space, and every other line gets
        // VISIBLE.
        if (highlightedLines.contains(line.trainLocationId)) {
            highlightVisibilityData.postValue(View.INVISIBLE)
        } else {
            highlightVisibilityData.postValue(View.VISIBLE)
        }
        // Analytics is sent on every showLine call, so showing the same line twice logs it twice.
        sendAnalytics(line)
    }

    /**
     * URLから詳細表示を行うための情報をロードする
     */
    fun loadLine(url: String) {
        // An unknown URL leaves every stream and currentLine as they were.
        localRailwayRepository.findLineByUrl(url)?.let {
            showLine(it)
        }
    }

    /**
     * 対象の路線に関するサイトへリンクする
     * 表示する対象がない場合、何も表示しない
     */
    fun openSite() {
        // The Site is posted before the share event is logged, and both use the line from the
        // latest showLine.
        currentLine?.let {
            siteUrlEvent.postValue(siteGenerator.createSiteForLine(it))
            val place =
                userSettingsRepository.getTrainLocationArea().sectionTitleResId.let { titleId ->
                    translationRepository.getStringOrEmpty(titleId)
                }
            analyticsProvider?.trackShareSent(
                place,
                it.displayName,
                it.section.orEmpty(),
            )
        }
    }

    /**
     * ハイライトを非表示にする路線ID
     */
    private val highlightedLines: List<String> =
        listOf("88", "87", "89", "90-1", "86-1")

    companion object {
        private const val STRING_DIRECTION_ID_OMIYA = "903"
        private const val STRING_DIRECTION_ID_KUMAGAYA = "904"
        private const val STRING_DIRECTION_ID_MOTOHACHIOJI = "905"

        /**
         * 路線ID=901の場合
         * 　東京方面と表示する
         */
        private const val STRING_DIRECTION_ID_TOKYO = "901"

        /**
         * 路線ID=902の場合
         * 　新宿方面と表示する
         */
        private const val STRING_DIRECTION_ID_SHINJUKU = "902"
    }

    /**
     * Written only by showLine and read only by openSite.
     */
    private var currentLine: RailwayLineInformation? = null
}
