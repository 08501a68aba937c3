package jp.co.evvario.jreastapp.viewmore.routemap

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.common.PinningHttpClient
import app.databinding4.RouteMapBinding
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.fragments
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.openMain
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.settle
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.tap
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.viewMoreTile
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteMapFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        freshComposeFrames()
        backend = BackendServer()
        System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    @Test
    fun theRouteMapTileOpensTheRouteMapOverTheTabAndItsCloseButtonGoesBack() {
        val main = openMain(backend, 3)
        val tab = fragments(main.supportFragmentManager).filterIsInstance<ViewMoreFragment>().single()
        tap(tab.requireView(), viewMoreTile(backend, tab, "路線図"))

        val map = fragments(main.supportFragmentManager).filterIsInstance<RouteMapFragment>().single()
        val binding = DataBindingUtil.getBinding<RouteMapBinding>(map.requireView())!!
        assertTrue(map.isResumed && binding.webView.isShown)
        assertEquals("路線図", binding.titleView.text.toString())

        binding.imageButton.performClick()
        settle()
        assertTrue(fragments(main.supportFragmentManager).none { it is RouteMapFragment })
    }
}
