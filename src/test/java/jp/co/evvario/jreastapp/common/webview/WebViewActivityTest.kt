/*
 * Opens WebViewActivity with a Site extra and checks its link routing by calling the client's
 * shouldOverrideUrlLoading directly. False keeps a URL loading in the WebView, while true means
 * the activity took it over. Any intent that the activity started is then read from its shadow.
 * request builds the main-frame, gesture-driven GET that each check passes in.
 */
package jp.co.evvario.jreastapp.common.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.settings.RemoveAccessLogActivity
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app browser shows its page; a page's android://removeAccessLog link opens the access-log screen. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * hasGesture is true, as for a link the user tapped.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun aPageLoadsInPlaceAndItsRemoveAccessLogLinkOpensTheAccessLogScreen() {
        FakeAndroidKeyStore.install()
        val site = Site("ヘルプ", "https://www.example.jp/help/")
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra(ArgumentKeys.SITE.key, site)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = views(activity.window.decorView).filterIsInstance<WebView>().first()
        // The Site's URL is the first page loaded.
        assertEquals(site.url, shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        // A page under the same site stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://www.example.jp/help/next.html")))
        // The android scheme link is taken over, and the activity start is read only after idling
        // the main looper.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("android://removeAccessLog")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RemoveAccessLogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aLinkToAListedOutsideSiteOrANonWebSchemeLeavesForTheBrowserAndOthersStayInTheApp() {
        FakeAndroidKeyStore.install()
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra(ArgumentKeys.SITE.key, Site("ヘルプ", "https://www.example.jp/help/"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().first()
        val client = shadowOf(webView).webViewClient

        // Another path on the same host and a bundled asset page both stay in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://www.example.jp/other/")))
        assertFalse(client.shouldOverrideUrlLoading(webView, request("file:///android_asset/help.html")))
        // One listed outside site and one tel: link; each must start ACTION_VIEW with the URL
        // unchanged as its data. nextStartedActivity consumes the intent, so each round reads only
        // its own.
        for (url in listOf("https://www.appsflyer.com/privacy", "tel:0120000000")) {
            assertTrue(url, client.shouldOverrideUrlLoading(webView, request(url)))
            shadowOf(Looper.getMainLooper()).idle()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(url, opened.dataString)
        }
    }
}
