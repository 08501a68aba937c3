/*
 * Decides how a railway line's train-location page opens: in the native screen, in a WebView, or
 * in an external browser. At construction it reads the Kanto, express and Shinkansen sections from
 * the local repository, skipping missing ones, and builds a fixed list of train-location IDs for
 * lines under normal-type kinds, leaving out the top-page ID. resolveOpenType checks JR West
 * first, membership in that list next, then an external URL, and defaults to WebView.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import jp.co.evvario.jreastapp.common.extension.isValidUrl
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLineSection
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKindType
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository

class OSTrainLocationOpenTypeChecker(
    railwaySectionRepository: LocalOSRailwaySectionRepository
) {

    enum class OSTrainLocationOpenType {
        NATIVE,
        WEBVIEW,
        BROWSER
    }

    /**
     * URLs containing this marker are treated as in-app links, never as browser links.
     */
    private val pageLinkMarker = "jreastapp.page.link"

    private val trainnetTopId = "trainnetTop" // トップページ

    private val sections = listOfNotNull(
        railwaySectionRepository.findSection(OSDataSectionCode.KANTO),
        railwaySectionRepository.findSection(OSDataSectionCode.EXPRESS),
        railwaySectionRepository.findSection(OSDataSectionCode.SHINKANSEN),
    )

    /**
     * Computed once at construction, so later repository changes are not seen here.
     */
    private val nativeLineIds: List<String> = sections
        .flatMap { it.kinds }
        .filter { it.kindType == OSRailwayListKindType.normal }
        .flatMap { it.lines }
        .map { it.trainLocationId }
        .filter { it != trainnetTopId }

    fun isPageLinkSection(section: FavoriteLineSection): Boolean {
        return section.url?.contains(pageLinkMarker) ?: false
    }

    private fun isBrowserLine(railwayLineInformation: RailwayLineInformation): Boolean {
        // No siteUrl means never the browser; a valid URL containing the page-link marker also
        // falls through to WebView.
        val url = railwayLineInformation.siteUrl ?: return false
        return url.isValidUrl() && !url.contains(pageLinkMarker)
    }

    private fun isNativeLine(railwayLineInformation: RailwayLineInformation): Boolean {
        return nativeLineIds.contains(railwayLineInformation.trainLocationId)
    }

    fun resolveOpenType(
        lineInfo: RailwayLineInformation
    ): OSTrainLocationOpenType {
        // Order matters: a JR West line gets WEBVIEW even if its ID is native, and a native ID
        // with a valid siteUrl still gets NATIVE.
        return when {
            lineInfo.isJrWest -> OSTrainLocationOpenType.WEBVIEW
            isNativeLine(lineInfo) -> OSTrainLocationOpenType.NATIVE
            isBrowserLine(lineInfo) -> {
                OSTrainLocationOpenType.BROWSER
            }

            else -> {
                OSTrainLocationOpenType.WEBVIEW
            }
        }
    }
}
