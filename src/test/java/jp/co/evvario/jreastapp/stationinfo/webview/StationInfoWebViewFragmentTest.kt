package jp.co.evvario.jreastapp.stationinfo.webview

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding.AbstractStationInfoWebViewBinding
import app.common.PinningHttpClient
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.openStationInfoPage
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
class StationInfoWebViewFragmentTest {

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
        // runs what Compose's dispatcher (one a JVM) has posted, before Robolectric drops the queue and leaves it stuck
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    @Test
    fun theStationsWebPageTabLoadsThePageItsKindNames() {
        // the first tab of the default station: 構内図, a web page kind
        val page = openStationInfoPage(backend, "WebView") as StationInfoWebViewFragment
        val webView = DataBindingUtil.getBinding<AbstractStationInfoWebViewBinding>(page.requireView())!!.stationInfoWebview
        assertTrue(webView.isShown)
        assertEquals(backend.url() + "stationinfo/pages/1039/floormap", shadowOf(webView).lastLoadedUrl)
    }
}
