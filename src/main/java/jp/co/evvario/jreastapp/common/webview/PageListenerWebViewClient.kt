/*
 * Turns WebView callbacks into a single ready-or-closed signal for one page listener.
 */
package jp.co.evvario.jreastapp.common.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Tells a [WebViewPageListener] when its page has loaded, or when it failed and the page is gone.
 */
class PageListenerWebViewClient(
    private val listener: WebViewPageListener
) : WebViewClient() {
    /**
     * Never reset, so once set no later onPageFinished on this client reports ready.
     */
    private var failed = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!failed) listener.onPageReady()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            // Set before notifying, so the onPageFinished that WebView still sends for the failed
            // page is ignored.
            failed = true
            listener.onPageClosed()
        }
    }
}
