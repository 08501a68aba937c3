/*
 * Opens the coin-locker page of the station info pager against the BackendRule server and checks
 * the area list it requests for station 1039. It then checks the hand-off to the detail screen.
 * Request paths are checked in backend.log. Nothing is read until settleUntil has seen an area
 * name. After a tap on an area row, the test reads the Intent that Robolectric recorded, so
 * CoinLockerAreaDetailActivity itself never runs.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker

import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openStationInfoPage
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailActivity
import jp.co.evvario.jreastapp.stationinfo.coinlocker.list.CoinLockerFragment
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinLockerFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true, idleAfter = true)
    private val backend get() = backendRule.server

    @Test
    fun theCoinLockerTabListsTheStationsAreasAndATappedAreaOpensItsLockers() {
        val list = openStationInfoPage(backend, "CoinLocker") as CoinLockerFragment
        // The area list arrives asynchronously, so nodes are collected only once an area name is
        // on screen.
        settleUntil { nodes(list.requireView()).any { texts(it).contains("改札外エリア1") } }
        val areas = nodes(list.requireView())
        // The path ends in the station code, so the areas were requested for station 1039.
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/coinlocker/stations/1039/areas") })
        assertTrue(areas.flatMap { texts(it) }.toString(), areas.flatMap { texts(it) }.containsAll(listOf("改札内エリア1", "改札外エリア1")))

        tap(list.requireView(), areas.first { texts(it).contains("改札外エリア1") })
        val next = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(CoinLockerAreaDetailActivity::class.java.name, next?.component?.className)
        // The area travels as a Serializable extra under ArgumentKeys.COIN_LOCKER_AREA.
        val area = next.getSerializableExtra(ArgumentKeys.COIN_LOCKER_AREA.key) as CoinLockerArea
        // 10391 is the id that goes with the tapped 改札外エリア1 row.
        assertEquals(10391, area.areaId)
    }
}
