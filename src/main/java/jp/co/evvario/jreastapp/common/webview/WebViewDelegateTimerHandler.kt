/*
 * Arms a one-shot load timeout on a java.util.Timer and, when it fires, runs the stop and the
 * error report on the main thread.
 */
package jp.co.evvario.jreastapp.common.webview

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/**
 * Load timeout for a screen driven through a [CommonWebViewController]: when a load started with
 * [start] has not been [cancel]led within the timeout, the controller stops loading and reports a
 * WebView error for the current URL.
 */
class WebViewDelegateTimerHandler(
    private val delegate: CommonWebViewController,
    private val timer: Timer,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    private var task: TimerTask? = null

    fun start(timeoutMs: Long = WebViewModelTimerHandler.DEFAULT_TIMEOUT_MS) {
        // Cancelling first keeps at most one pending timeout per handler.
        cancel()
        task = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread; posting moves the controller calls to
                // the main thread. currentUrl is read when the timeout fires, not when start ran.
                mainHandler.post {
                    delegate.stopLoading()
                    delegate.reportError(delegate.currentUrl, CommonWebViewErrorType.WEBVIEW, "timeout")
                }
            }
        }.also { timer.schedule(it, timeoutMs) }
    }

    fun cancel() {
        task?.cancel()
        task = null
    }

    /** Cancels the timer itself; the handler cannot be started again afterwards. */
    fun release() {
        cancel()
        timer.cancel()
    }
}
