/*
 * Arms a one-shot load timeout for a CommonWebViewModel on a java.util.Timer and runs the
 * timeout's view-model calls on the main thread.
 */
package jp.co.evvario.jreastapp.common.webview

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/**
 * Load timeout for a page shown through a [CommonWebViewModel]: when a load started with [start]
 * has not been [cancel]led within the timeout, loading is stopped and the WebView error is shown.
 */
class WebViewModelTimerHandler(
    private val viewModel: CommonWebViewModel,
    private val timer: Timer,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    private var task: TimerTask? = null

    fun start(url: String?, timeoutMs: Long = DEFAULT_TIMEOUT_MS) {
        cancel()
        task = object : TimerTask() {
            override fun run() {
                // The URL captured at start is the one reported. Example: start(u) followed by
                // cancel() within 30 s does nothing; with no cancel, after 30_000 ms stopLoading
                // hides the progress bar and showError(u, WEBVIEW, ...) shows the panel.
                mainHandler.post {
                    viewModel.stopLoading()
                    viewModel.showError(url, CommonWebViewErrorType.WEBVIEW, "timeout")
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

    companion object {
        const val DEFAULT_TIMEOUT_MS: Long = 30_000L
    }
}
