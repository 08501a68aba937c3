/*
 * Exposes two methods to a modal page's script. close hands the current close listener to the main
 * thread, while getAuthId answers at once on the calling thread, straight from the repository.
 */
package jp.co.evvario.jreastapp.commuter.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository

/**
 * JavaScript bridge of pages shown in a modal: the page can close the modal and read the user's
 * auth id. Page calls arrive on a WebView thread and are handed to the main thread.
 */
class ModalJavaScriptInterface(
    private val userInformationRepository: UserInformationRepository
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    private var onClose: (() -> Unit)? = null

    fun setOnCloseListener(listener: (() -> Unit)?) {
        onClose = listener
    }

    @JavascriptInterface
    fun close() {
        // The listener is captured before posting, so replacing it later does not change a close
        // already posted; with none set, the call does nothing.
        val listener = onClose ?: return
        mainHandler.post { listener() }
    }

    @JavascriptInterface
    fun getAuthId(): String = userInformationRepository.getAuthId()
}
