/*
 * Routes each link a page opens through the WebViewModel's checks, and passes the page title back
 * when the screen has no custom title.
 */
package jp.co.evvario.jreastapp.common.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.common.PinningHttpClient
import app.common.WebErrorInterceptingClient
import app.config.AppInfo

/**
 * Web view client of the in-app web screen: links the [WebViewModel] says belong to the browser
 * open there, the access-log removal link opens its screen, everything else loads in place.
 */
class WebViewModelClient(
    private val viewModel: WebViewModel,
    buildConfigProvider: AppInfo,
    pinningHttpClient: PinningHttpClient,
) : WebErrorInterceptingClient(buildConfigProvider, pinningHttpClient) {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        return when {
            // Checked first, so the access-log link opens its screen even when the browser rule
            // would also match; returning true stops the WebView's own load.
            viewModel.isRemoveAccessLogUrl(url) -> {
                viewModel.postOpenUrl(url)
                true
            }
            viewModel.shouldOpenInBrowser(url) -> {
                viewModel.postBrowserUrl(url)
                true
            }
            else -> false
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!viewModel.isCustomTitleEnabled) {
            // A page with no title leaves the current title as it is.
            view?.title?.let { viewModel.updateTitle(it) }
        }
    }
}
