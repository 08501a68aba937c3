/*
 * Searches a station table read once from an asset CSV and turns the matching rows into station
 * route points. Each row holds a code, a name and a semicolon-separated third field. The query is
 * normalized by StationSearchFilter and then run through four chained filters, each narrowing the
 * previous result, and the tiers are merged narrowest first.
 */
package jp.co.evvario.jreastapp.common.candidatestation.repository

import android.content.res.AssetManager
import app.common.ResourceIds
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint

class LocalStationRepository(
    csvReader: StationCsvReader = StationCsvReader(),
    assetManager: AssetManager,
    translationRepository: TextFormatter
) {
    /**
     * Loaded on first use and then cached, and the asset file name is resolved only at that
     * moment, so every later search or code lookup reuses the same row arrays.
     */
    private val stationInfo = lazy {
        val fileName = translationRepository.getStringOrEmpty(ResourceIds.STATION_INFO_CSV_FILE)
        csvReader.readRows(assetManager, fileName)
    }

    private val stationFilter = StationSearchFilter()

    private fun getStationRows(): List<Array<String>> = stationInfo.value

    fun searchStations(stationName: String): List<RoutePoint> {
        if (stationName.isEmpty()) return emptyList()
        // Lowercases the query, removes spaces, swaps the configured characters and drops one
        // trailing 駅, so the keyword can match names stored without that suffix.
        val name = stationFilter.normalizeStationName(stationName).removeSuffix("駅")
        val rows = getStationRows()

        val containingList = stationFilter.filterByContainingName(name, rows)
        val partialList = stationFilter.filterByPartialName(name, containingList)
        val exactList = stationFilter.filterByExactName(name, partialList)
        val lineList = stationFilter.filterByLineName(name, exactList)

        // Narrower matches come first, each followed by the rest of the next broader match
        val rowsList = mutableListOf<Array<String>>()
        // The `!in` checks compare arrays by identity, which works because every tier is filtered
        // from the same row instances; with tiers line [A], exact [A,B], partial [A,B,C] and
        // containing [A,B,C,D], the result is A, B, C, D with no duplicates.
        rowsList += lineList
        rowsList += exactList.filter { it !in lineList }
        rowsList += partialList.filter { it !in exactList }
        rowsList += containingList.filter { it !in partialList }

        return rowsList.map {
            RoutePoint.station(it[0], it[1], DataSource.MIXWAY_SEARCH_STATION)
        }
    }

    fun findStationByCode(stationCode: String): RoutePoint? {
        // A linear scan that returns the first row whose code column matches, or null when no row
        // does.
        val info = getStationRows().find { it[0] == stationCode } ?: return null
        return RoutePoint.station(
            code = info[0],
            name = info[1],
            dataSource = DataSource.MIXWAY_SEARCH_STATION
        )
    }
}
