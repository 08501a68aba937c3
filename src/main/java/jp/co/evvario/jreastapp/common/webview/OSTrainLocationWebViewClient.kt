/*
 * Connects a WebView's page callbacks to an OSTrainLocationWebViewModel, keeping web navigation
 * inside the WebView and sending other link schemes to the system. Each callback first runs the
 * WebErrorInterceptingClient behavior through super, then reports to the view model.
 */
package jp.co.evvario.jreastapp.common.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.common.PinningHttpClient
import app.common.WebErrorInterceptingClient
import app.config.AppInfo
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel

/**
 * Web view client of the train-location web page: reports page start, finish and main-frame errors
 * to its [OSTrainLocationWebViewModel]; the page stays in the web view, other schemes (app links,
 * phone, mail) are handed to the system.
 */
class OSTrainLocationWebViewClient(
    private val viewModel: OSTrainLocationWebViewModel,
    buildConfigProvider: AppInfo,
    pinningHttpClient: PinningHttpClient,
) : WebErrorInterceptingClient(buildConfigProvider, pinningHttpClient) {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        viewModel.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only a main-frame failure counts; a failed image or script leaves the page shown.
        if (request?.isForMainFrame == true) viewModel.showError(request.url?.toString(), CommonWebViewErrorType.WEBVIEW)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val scheme = request?.url?.scheme ?: return false
        // http and https return false, so the WebView loads them itself.
        if (scheme == "http" || scheme == "https") return false
        val context = view?.context ?: return false
        // startActivity throws when no app can open the link; runCatching turns that into false
        // and leaves the link to the WebView. A tel: link with a dialer installed returns true.
        return runCatching {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, request.url))
        }.isSuccess
    }
}
