/*
 * Answers railway line lookups from a bundled JSON list of sections, where each section holds
 * kinds and each kind holds lines. The file is read once, on first use, and every later lookup
 * shares that list. Lines can be found by section code, by a search word through LineSearchFilter,
 * by a train-location URL, by line code, or by matching a stored entry against current data.
 * TrainLocationHistoryRepository uses that last lookup to refresh its saved entries.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation.repository

import android.net.Uri
import app.common.FileStore
import app.common.TrainNetSites
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSection
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.model.operationstatus.SpecificRailway
import jp.co.evvario.jreastapp.operationstatus.trainlocation.LineSearchFilter

class LocalOSRailwaySectionRepository(
    jsonUtil: FileStore,
    private val searcher: LineSearchFilter
) {
    /** 同梱している「運行状況」表示用路線データ */
    private val sectionList by lazy {
        jsonUtil.readList<OSDataSection>("OsRailwayList.json")
    }

    /**
     * The sections are flattened again on every read, so each lookup builds a new list.
     */
    private val allLines: List<RailwayLineInformation>
        get() = sectionList
            .flatMap { it.kinds }
            .flatMap { it.lines }

    /** 地域区分コードから地域区分情報を取得 */
    fun findSection(sectionCode: OSDataSectionCode): OSDataSection? {
        return sectionList.find { it.sectionCode == sectionCode }
    }

    /** 路線名による路線情報の検索 */
    fun searchLines(word: String): List<RailwayLineInformation> {
        // An empty word returns no results rather than matching every line.
        if (word.isEmpty()) return listOf()
        val cleanWord = searcher.normalize(word)

        // startResults and containsResults are each drawn from every line; exactMatch narrows
        // containsResults, so it is a subset of it.
        val startResults = searcher.filterByStartsWith(cleanWord, allLines)
        val containsResults = searcher.filterByContains(cleanWord, allLines)
        val exactMatch = searcher.filterByExactMatch(cleanWord, containsResults)
        val sameInitial = searcher.filterByFirstKana(cleanWord, exactMatch)

        // Results come in tiers: exact matches with the same first kana, then the other exact
        // matches, then lines that merely contain the word, then lines that only start with it.
        // List minus removes every element found in the set, so a line that both starts with and
        // contains the word appears once, in the contains tier.
        return (
            sameInitial +
                (exactMatch - sameInitial.toSet()) +
                (containsResults - exactMatch.toSet()) +
                (startResults - containsResults.toSet())
        )
    }

    /** 列車走行位置から路線情報を取得 */
    fun findLineByUrl(url: String): RailwayLineInformation? {
        return when {
            // Any URL containing this path maps to the Yamanote line by jrId, and its query string
            // is ignored.
            url.contains(TrainNetSites.trainNetPathAlt) -> {
                allLines.find { it.jrId == SpecificRailway.YAMANOTE.screenCode }
            }
            else -> matchLineByUrl(url, allLines)
        }
    }

    /**
     * 履歴で保持する路線情報の参照を最新状態に合わせる
     *
     * 完全一致 → 名前一致 → ID・路線コード一致 → ID一致の優先順で検索し、上位項目優先
     */
    fun findBestMatch(
        railwayLineInformation: RailwayLineInformation
    ): RailwayLineInformation? {
        // Each candidate list narrows the one before it, by trainLocationId, then lineCode, then
        // displayName, then section, and the deepest non-empty list wins. For example, if a line
        // was renamed but kept its id and lineCode, candidates 3 and 4 are empty and the first of
        // candidate2 is returned. If no line shares the trainLocationId, the result is null.
        val candidate1 = allLines
            .filter { it.trainLocationId == railwayLineInformation.trainLocationId }
        val candidate2 = candidate1
            .filter { it.lineCode == railwayLineInformation.lineCode }
        val candidate3 = candidate2
            .filter { it.displayName == railwayLineInformation.displayName }
        val candidate4 = candidate3
            .filter { it.section == railwayLineInformation.section }

        return candidate4.firstOrNull()
            ?: candidate3.firstOrNull()
            ?: candidate2.firstOrNull()
            ?: candidate1.firstOrNull()
    }

    fun findLineByLineCode(lineCode: String): RailwayLineInformation? {
        return allLines.find { line ->
            // 山手線はJRIDで検索
            if (lineCode == SpecificRailway.YAMANOTE.screenCode) {
                line.jrId == lineCode
            } else line.lineCode == lineCode
        }
    }

    private fun matchLineByUrl(
        url: String,
        lines: List<RailwayLineInformation>
    ): RailwayLineInformation? {
        val uri = Uri.parse(url)
        // A URL with no path segment or no lineCode query parameter gives null.
        val pageTitle  = uri.lastPathSegment ?: return null
        val lineCode = uri.getQueryParameter("lineCode") ?: return null

        return lines.find {
            // This is a substring test, so the id only has to appear somewhere in the last path
            // segment.
            pageTitle.contains(it.trainLocationId) &&
                it.lineCode == lineCode
        }
    }
}
