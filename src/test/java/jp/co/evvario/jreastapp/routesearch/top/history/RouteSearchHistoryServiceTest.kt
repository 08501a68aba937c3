/*
 * Saves 21 searches through RouteSearchHistoryService, one more than it keeps. It then reads the
 * repository back to check which searches stay, their order and every condition field of the
 * newest.
 */
package jp.co.evvario.jreastapp.routesearch.top.history

import java.util.Date
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.component
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.settingsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search history keeps the 20 newest searches, newest first, with their conditions as searched. */
@RunWith(RobolectricTestRunner::class)
class RouteSearchHistoryServiceTest {

    @Test
    fun keepsTheTwentyNewestSearchesNewestFirst() {
        // This test has no BackendRule, so the fake key store is installed by hand before the
        // repository is fetched.
        FakeAndroidKeyStore.install()
        val repository = component<RouteSearchHistoryRepository>("routeSearchHistoryRepository")
        val service = RouteSearchHistoryService(repository, settingsStore())
        fun station(n: Int) = RoutePoint.station("$n", "駅$n", DataSource.MIXWAY_SEARCH_STATION)

        // Every search gets the same date, so the order comes only from the order of saving.
        val when1 = Date(1_765_670_400_000)
        for (n in 1..21) {
            service.save(station(n), station(100 + n), when1, SearchType.ARRIVAL, SearchType.DEPARTURE, listOf(station(200 + n), null))
        }

        val list = repository.load().list
        // 21 downTo 2 gives 20 names with 駅21 first; 駅1, the oldest, is dropped.
        assertEquals((21 downTo 2).map { "駅$it" }, list.map { it.condition.from.name })
        val newest = list.first().condition
        assertEquals("駅121", newest.to.name)
        // The null via entry is kept in its place.
        assertEquals(listOf("駅221", null), newest.viaStations!!.map { it?.name })
        assertEquals(when1, newest.date)
        assertEquals(SearchType.ARRIVAL, newest.searchType)
        assertEquals(SearchType.DEPARTURE, newest.searchTypeForPriority)
    }
}
