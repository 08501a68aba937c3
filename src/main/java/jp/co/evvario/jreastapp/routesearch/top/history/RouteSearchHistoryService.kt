/*
 * Appends one search to the stored history. It bundles the entered points, the chosen time and
 * both search types with the current search settings into a new item. It then loads the whole
 * history, adds the item and saves the result back.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import java.util.Date
import java.util.UUID
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchHistory
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId

/**
 * 経路検索の履歴を保存するService
 */
class RouteSearchHistoryService(
    private val routeSearchHistoryRepository: RouteSearchHistoryRepository,
    private val settingsRepository: UserSettingsStore
) {

    /**
     * 検索条件と現在の検索設定を履歴の先頭に追加する
     */
    fun save(
        departureRoutePoint: RoutePoint,
        arrivalRoutePoint: RoutePoint,
        selectDate: Date,
        departureOrArrival: SearchType,
        departureOrArrivalForPriority: SearchType,
        viaStations: List<RoutePoint?>
    ) {
        // Each entry gets a random UUID, so the same conditions saved twice still carry different
        // ids. The Date is read as an instant in the device's default zone at save time; for
        // example, a device set to Asia/Tokyo stores that instant with +09:00.
        val item = RouteSearchHistory.HistoryItem(
            uuid = UUID.randomUUID(),
            condition = RouteSearchHistory.Condition(
                from = departureRoutePoint,
                to = arrivalRoutePoint,
                viaStations = viaStations,
                zonedDateTime = DateTimeUtils.toInstant(selectDate).atZone(ZoneId.systemDefault()),
                searchType = departureOrArrival,
                searchTypeForPriority = departureOrArrivalForPriority
            ),
            setting = settingsRepository.getSearchSettings()
        )
        // Reads the full history on each save, so the item is added to the latest stored list.
        // Where it lands and any size limit are decided by add().
        routeSearchHistoryRepository.save(routeSearchHistoryRepository.load().add(item))
    }
}
