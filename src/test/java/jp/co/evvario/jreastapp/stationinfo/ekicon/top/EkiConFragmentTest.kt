/*
 * Opens the station info tab on its EkiCon page in a 360 by 1200 dp configuration. It reaches
 * EkiConFragment through the pager's child fragment manager. It then checks the shop list and the
 * detail sheet that opens for a tapped shop. Each backend.log check runs only after settleUntil
 * has seen the matching text, so the assertions wait for the requests they check. The sheet is
 * searched in the same view tree as the list.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.openStationInfoTab
import jp.co.evvario.jreastapp.settleUntil
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class EkiConFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, idleAfter = true)
    private val backend get() = backendRule.server

    @Test
    fun theStationsShopsListAndATappedShopOpensItsDetailSheet() {
        val main = openStationInfoTab(backend, "EkiCon")
        // single() fails unless exactly one pager and one EkiCon page are attached.
        val pager = fragments(main.supportFragmentManager).filterIsInstance<StationInfoPagerFragment>().single()
        val ekicon = fragments(pager.childFragmentManager).filterIsInstance<EkiConFragment>().single()
        settleUntil { nodes(ekicon.requireView()).any { texts(it).contains("グルメの店 1") } }
        val shops = nodes(ekicon.requireView())
        val texts = shops.flatMap { texts(it) }
        assertTrue(backend.log.toString(), backend.log.any { it.contains("/ekicon/stations/1039/shops") })
        // The list must show the すべて entry together with shops from both categories.
        assertTrue(texts.toString(), texts.containsAll(listOf("すべて", "グルメの店 1", "ショッピングの店 2")))

        tap(ekicon.requireView(), shops.first { texts(it).contains("グルメの店 1") })
        // The detail sheet is found in the fragment's own view tree, so the same root is searched
        // again after the tap.
        settleUntil { nodes(ekicon.requireView()).any { texts(it).contains("グルメのお店です。") } }
        // The detail is requested by shop id. 103900 belongs to the tapped グルメの店 1.
        assertTrue(backend.log.toString(), backend.log.any { it.contains("/ekicon/shops/103900") })
        val sheet = nodes(ekicon.requireView()).flatMap { texts(it) }
        // The sheet shows the shop's description and its opening hours.
        assertTrue(sheet.toString(), sheet.containsAll(listOf("グルメのお店です。", "7:00〜22:00")))
    }
}
