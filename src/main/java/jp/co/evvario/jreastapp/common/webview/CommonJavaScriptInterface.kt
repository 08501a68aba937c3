/*
 * WebView calls JavascriptInterface methods on a background thread. Each bridge method therefore
 * posts its call to the main looper and runs it there on the WebViewModel given to register. A
 * call made before register is dropped.
 */
package jp.co.evvario.jreastapp.common.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository

/**
 * The object pages reach as `window.android`: page scripts call these methods, which are passed on
 * to the registered [WebViewModel] on the main thread.
 */
class CommonJavaScriptInterface(
    private val userInformationRepository: UserInformationRepository,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    private var viewModel: WebViewModel? = null

    fun register(viewModel: WebViewModel) {
        this.viewModel = viewModel
    }

    private fun post(action: (WebViewModel) -> Unit) {
        // The target is captured at call time, so a later register does not redirect an action
        // already posted.
        val target = viewModel ?: return
        mainHandler.post { action(target) }
    }

    @JavascriptInterface
    fun openUrl(url: String?) = post { it.postOpenUrl(url) }

    @JavascriptInterface
    fun openBrowser(url: String?) = post { it.postBrowserUrl(url) }

    @JavascriptInterface
    fun close() = post { it.postClose() }

    @JavascriptInterface
    fun reload() = post { it.triggerReload() }

    @JavascriptInterface
    fun back() = post { it.triggerBack() }

    @JavascriptInterface
    fun showSnackbar() = post { it.triggerShowSnackbar() }

    @JavascriptInterface
    fun setTitle(title: String?) = post { it.updateTitle(title) }

    /**
     * Unlike the other methods, this answers at once, on the bridge thread, and returns the value
     * to the page.
     */
    @JavascriptInterface
    fun getAuthId(): String = userInformationRepository.getAuthId()
}
