/*
 * Tells the view model about each page in order. Any error is hidden when a page starts, the URL
 * is passed on start and on finish, and the page title is passed once loading finishes.
 */
package jp.co.evvario.jreastapp.common.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.common.PinningHttpClient
import app.common.WebErrorInterceptingClient
import app.config.AppInfo
import config.BuildVersionUtil

/**
 * Web view client of the common web screen: reports page start, finish and main-frame errors to
 * its [CommonWebViewModel], and hands links that must leave the app to the browser.
 */
class CommonWebViewClient(
    private val viewModel: CommonWebViewModel,
    private val buildVersionUtil: BuildVersionUtil,
    buildConfigProvider: AppInfo,
    pinningHttpClient: PinningHttpClient,
) : WebErrorInterceptingClient(buildConfigProvider, pinningHttpClient) {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.hideError()
        viewModel.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        viewModel.onPageFinished(url)
        view?.title?.let { viewModel.setTitle(it) }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors for images, scripts and other sub-resources are ignored; only a failed main page
        // shows the error view.
        if (request?.isForMainFrame == true) {
            // The description is read only from API 23 up; below that it stays null.
            val description = if (buildVersionUtil.isAtLeast(23)) error?.description?.toString() else null
            viewModel.showError(request.url?.toString(), CommonWebViewErrorType.WEBVIEW, description)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A request without a URL returns false, which lets the web view carry on.
        val url = request?.url?.toString() ?: return false
        // A tel or mailto URL goes to openBrowser and the web view does not load it; an http or
        // https URL returns false and loads here.
        val scheme = request.url.scheme
        // Only web pages stay in the web view; mail, phone and app links go to other apps.
        if (scheme != "http" && scheme != "https") {
            viewModel.openBrowser(url)
            return true
        }
        return false
    }
}
