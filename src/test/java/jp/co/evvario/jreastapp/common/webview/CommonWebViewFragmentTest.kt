/*
 * Hosts CommonWebViewFragment and WebViewActivity under Robolectric. Instead of loading pages, it
 * drives the WebViewClient and the registered JavaScript interface that the shadow WebView
 * exposes, standing in for the WebView engine and a page's script. FakeAndroidKeyStore is
 * installed before each activity is built. The main looper is idled after every callback, so
 * posted updates to the view model and views have run before each check.
 */
package jp.co.evvario.jreastapp.common.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.databinding2.BaseWebViewBinding
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The common web page shows its site and follows the page's loading; a page's script calls window.android
 * (CommonJavaScriptInterface, which the in-app browser's page registers): the app opens the URL or closes.
 */
@RunWith(RobolectricTestRunner::class)
class CommonWebViewFragmentTest {

    @Test
    fun theCommonWebPageLoadsItsSiteAndShowsProgressWhileThePageLoads() {
        val fragment = openPage()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = views(fragment.requireView()).filterIsInstance<WebView>().first()
        val model = ViewModelProvider(fragment)[CommonWebViewModel::class.java]
        // The site passed in openPage's arguments is what the WebView was told to load.
        assertEquals("https://www.example.jp/status/", shadowOf(webView).lastLoadedUrl)

        // Robolectric's WebView fetches nothing, so page events are fed to the client by hand:
        // start must show progress in the view model, and finish must hide it.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://www.example.jp/status/", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, model.progressVisibility.value)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://www.example.jp/status/")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, model.progressVisibility.value)
    }

    @Test
    fun aPageThatFailsToLoadShowsTheErrorPanelAndARetryHidesIt() {
        val fragment = openPage()
        val webView = views(fragment.requireView()).filterIsInstance<WebView>().first()
        // The error layout comes from the fragment's BaseWebViewBinding.
        val error = DataBindingUtil.getBinding<BaseWebViewBinding>(fragment.requireView())!!.webViewErrorStatus
        // The error binding's root sits inside a panel, and that parent's visibility is what shows
        // or hides the error.
        val panel = error.root.parent as View

        // A failure of a main-frame request, with a null error, is the case under test; the
        // request answers only what WebResourceRequest requires.
        shadowOf(webView).webViewClient.onReceivedError(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.example.jp/status/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, panel.visibility)

        tap(error.reloadButton)
        // The retry hides the panel with no idling in between.
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun aPagesOpenUrlLoadsThePageAndItsCloseClosesTheScreen() {
        FakeAndroidKeyStore.install()
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra(ArgumentKeys.SITE.key, Site("ヘルプ", "https://www.example.jp/help/"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().first()
        // WebViewActivity registered the interface under the name android, so this is the object a
        // page's window.android reaches.
        val page = shadowOf(webView).getJavascriptInterface("android") as CommonJavaScriptInterface

        // as a page's script would: window.android.getAuthId(), window.android.openUrl(...), then window.android.close()
        assertEquals("", page.getAuthId())
        // openUrl must load the address into the same WebView once the main looper has run.
        page.openUrl("https://www.example.jp/help/faq.html")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.example.jp/help/faq.html", shadowOf(webView).lastLoadedUrl)

        // close finishes the hosting activity.
        page.close()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** The common web page on the operation-status site; no screen of the build hosts it yet: the in-app browser's activity holds it here. */
    private fun openPage(): CommonWebViewFragment {
        FakeAndroidKeyStore.install()
        // The activity is built without a SITE extra; the fragment's own SITE argument decides the
        // page under test.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val fragment = CommonWebViewFragment().apply {
            // The fragment reads its Site from arguments under ArgumentKeys.SITE, stored here as a
            // Serializable.
            arguments = Bundle().apply { putSerializable(ArgumentKeys.SITE.key, Site("運行情報", "https://www.example.jp/status/")) }
        }
        // replace swaps out whatever the activity placed in android.R.id.content, and commitNow
        // attaches the fragment synchronously so requireView works on return.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }
}
