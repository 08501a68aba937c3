package jp.co.evvario.jreastapp.common.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.common.PinningHttpClient
import app.common.WebErrorInterceptingClient
import app.config.AppInfo
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel

/**
 * Web view client of the train-location web page: the page stays in the web view, other schemes
 * (app links, phone, mail) are handed to the system.
 */
class OSTrainLocationWebViewClient(
    private val viewModel: OSTrainLocationWebViewModel,
    buildConfigProvider: AppInfo,
    pinningHttpClient: PinningHttpClient,
) : WebErrorInterceptingClient(buildConfigProvider, pinningHttpClient) {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val scheme = request?.url?.scheme ?: return false
        if (scheme == "http" || scheme == "https") return false
        val context = view?.context ?: return false
        return runCatching {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, request.url))
        }.isSuccess
    }
}
