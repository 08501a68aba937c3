/*
 * Wraps either a CommonWebViewModel or a CommonWebViewController with a Timer in the matching
 * timer handler. createTimer supplies a fresh java.util.Timer on each call.
 */
package webview.factory

import java.util.Timer

import jp.co.evvario.jreastapp.common.webview.CommonWebViewController
import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel
import jp.co.evvario.jreastapp.common.webview.WebViewDelegateTimerHandler
import jp.co.evvario.jreastapp.common.webview.WebViewModelTimerHandler

class WebViewFactory {
    fun createWebView(
        viewModel: CommonWebViewModel,
        timer: Timer
    ): WebViewModelTimerHandler = WebViewModelTimerHandler(viewModel, timer)

    fun createDelegateWebView(
        delegate: CommonWebViewController,
        timer: Timer
    ): WebViewDelegateTimerHandler = WebViewDelegateTimerHandler(delegate, timer)

    /**
     * Each java.util.Timer starts its own background thread when it is constructed.
     */
    fun createTimer(): Timer = Timer()
}
