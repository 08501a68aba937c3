/*
 * Checks the station info pager's web page kind in three ways. The WebView must load the backend
 * page for station 1039, the pager's primary toolbar button must reload it, and a link no
 * installed app can open must leave the page in place. Robolectric's WebView shadow loads nothing.
 * It records lastLoadedUrl and reloadInvocations, and the tests read those instead of page
 * content. The reload button lives in the parent pager fragment's binding, not in the page's own
 * binding.
 */
package jp.co.evvario.jreastapp.stationinfo.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.databinding.DataBindingUtil
import app.binding.AbstractStationInfoPagerBinding
import app.binding.AbstractStationInfoWebViewBinding
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.openStationInfoPage
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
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
class StationInfoWebViewFragmentTest {

    @get:Rule
    val backendRule = BackendRule(paused = true, compose = true, idleAfter = true)
    private val backend get() = backendRule.server

    @Test
    fun theStationsWebPageTabLoadsThePageItsKindNamesAndItsReloadButtonLoadsItAgain() {
        // the first tab of the default station: 構内図, a web page kind
        val page = openStationInfoPage(backend, "WebView") as StationInfoWebViewFragment
        val webView = DataBindingUtil.getBinding<AbstractStationInfoWebViewBinding>(page.requireView())!!.stationInfoWebview
        // The WebView must be visible for this page kind.
        assertTrue(webView.isShown)
        // The URL is the backend root followed by the page path for station 1039 and floormap.
        assertEquals(backend.url() + "stationinfo/pages/1039/floormap", shadowOf(webView).lastLoadedUrl)

        // the toolbar's reload button loads the page again
        tap(DataBindingUtil.getBinding<AbstractStationInfoPagerBinding>(page.requireParentFragment().requireView())!!.primaryButton)
        // One tap gives exactly one reload call.
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun aLinkNoAppOnTheDeviceCanOpenLeavesTheStationsWebPageOpen() {
        val page = openStationInfoPage(backend, "WebView") as StationInfoWebViewFragment
        val webView = DataBindingUtil.getBinding<AbstractStationInfoWebViewBinding>(page.requireView())!!.stationInfoWebview
        // With checkActivities(true), Robolectric throws ActivityNotFoundException from
        // startActivity when no activity resolves the Intent, so the link meets that failure here.
        shadowOf(page.requireActivity().application).checkActivities(true)
        // a link of the page to another app's scheme, which no app on this device handles
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("market://details?id=jp.example.station")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must claim the URL by answering true, so the WebView does not load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        settle()
        // After the failed launch settles, the page is still resumed and the WebView is still
        // shown.
        assertTrue(page.isResumed && webView.isShown)
    }
}
