/*
 * Opens the coin locker area detail screen for an area read from the test backend. It checks the
 * texts of the area's location cards and the request for its locations, then follows a card's
 * button to the location map screen. The map screen is built from the intent that the detail
 * screen started. Its pictures pager and image request are checked, and its close button must
 * finish it. Requests are checked by how the backend log's entries end.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.net.URL
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerArea
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LocationInfoItem
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailActivity
import jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerLocationMapActivity
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinLockerActivitiesTest {

    @get:Rule
    val backendRule = BackendRule(compose = true)
    private val backend get() = backendRule.server

    @Test
    fun anAreaShowsItsLockersFreeBoxesAndOpensALocationsPictures() {
        // as CoinLockerFragment opens the first area inside the gates that the backend lists at station 1039
        val first = JSONObject(URL(backend.url() + "coinlocker/stations/1039/areas").readText()).getJSONArray("inside").getJSONObject(0)
        // The sizes S and M are given directly; the id, name and status come from the JSON.
        val area = CoinLockerArea(first.getInt("areaId"), first.getString("areaName"), listOf("S", "M"), first.getInt("status"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), CoinLockerAreaDetailActivity::class.java)
            .putExtra(ArgumentKeys.COIN_LOCKER_AREA.key, area)
        // setup() creates, starts and resumes the screen before the test settles.
        val detail = Robolectric.buildActivity(CoinLockerAreaDetailActivity::class.java, intent).setup().get()
        settle(30)

        val cards = nodes(detail.window.decorView)
        val texts = cards.flatMap { texts(it) }
        // On failure the message prints the whole request log.
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/coinlocker/areas/10390/locations") })
        // each location's card: its name, then per size the free boxes over all boxes (10 S, 7 M, 4 L)
        assertTrue(texts.toString(), texts.containsAll(listOf(area.areaName, "設置場所 1", "S", "/ 10", "M", "/ 7", "L", "/ 4", "設置場所を見る")))

        // Taps the first card's button for the location's pictures.
        tap(detail.window.decorView, cards.first { it.config.getOrNull(SemanticsProperties.TestTag) == "openLocationImageButton" })
        val next = shadowOf(detail).nextStartedActivity
        // The started intent must target the map activity and carries the tapped location.
        assertEquals(CoinLockerLocationMapActivity::class.java.name, next?.component?.className)
        val location = next.getSerializableExtra(ArgumentKeys.COIN_LOCKER_LOCATION_INFO.key) as LocationInfoItem
        assertEquals("設置場所 1", location.name)

        // The same intent starts the map screen, because Robolectric does not launch it by itself.
        val map = Robolectric.buildActivity(CoinLockerLocationMapActivity::class.java, next).setup().get()
        settle(30)
        val pictures = nodes(map.window.decorView)
        assertTrue(pictures.any { it.config.getOrNull(SemanticsProperties.TestTag) == "horizontalPager" })
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/coinlocker/images/103900-0.png") })
        tap(map.window.decorView, pictures.first { it.config.getOrNull(SemanticsProperties.TestTag) == "closeButton" })
        // The close button finishes the map screen.
        assertTrue(map.isFinishing)
    }
}
