/*
 * Robolectric tests of the route-map screen, opened from the view-more tab's 路線図 tile. The first
 * checks that it shows its title, loads in its WebView the page that backendRule's server gives
 * the route-map item, and is removed by its close button. The second checks that back removes the
 * route map before it finishes MainActivity.
 */
package jp.co.evvario.jreastapp.viewmore.routemap

import androidx.databinding.DataBindingUtil
import app.databinding4.RouteMapBinding
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.fragments
import jp.co.evvario.jreastapp.openTab
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.viewMoreTile
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteMapFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true, idleAfter = true)
    private val backend get() = backendRule.server

    @Test
    fun theRouteMapTileOpensTheRouteMapOverTheTabAndItsCloseButtonGoesBack() {
        val main = openTab(backend, 3)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tap(tab.requireView(), viewMoreTile(backend, tab, "路線図"))

        val map = fragments(main.supportFragmentManager).filterIsInstance<RouteMapFragment>().single()
        val binding = DataBindingUtil.getBinding<RouteMapBinding>(map.requireView())!!
        assertTrue(map.isResumed && binding.webView.isShown)
        assertEquals("路線図", binding.titleView.text.toString())
        // the page that the view-more content gives the route-map item
        assertEquals(backend.url() + "viewmore/pages/routemap", shadowOf(binding.webView).lastLoadedUrl)

        binding.imageButton.performClick()
        // Pending work is run before the fragment list is read, so a removal done after the click
        // is seen.
        settle(30)
        assertTrue(fragments(main.supportFragmentManager).none { it is RouteMapFragment })
    }

    @Test
    fun backClosesTheRouteMapOverTheTabFirstThenTheHomeScreen() {
        val main = openTab(backend, 3)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tap(tab.requireView(), viewMoreTile(backend, tab, "路線図"))

        main.onBackPressedDispatcher.onBackPressed()
        settle(30)
        assertTrue(fragments(main.supportFragmentManager).none { it is RouteMapFragment })
        // The first back is taken by the route map, so MainActivity must still be running; only
        // the second back reaches the activity and finishes it.
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
