/*
 * Receives calls from page script and forwards them to whatever listener and native bridge are
 * set. While active is false, or the target is null, each call is dropped silently. None of the
 * four methods returns anything to the page.
 */
package jp.co.evvario.jreastapp.commuter.webview

import android.webkit.JavascriptInterface

/**
 * The object the legacy Toresugo page reaches as `window.android`: its calls are passed on to the
 * screen's [listener] and [nativeBridge] while the screen is active.
 */
class JsBridge {
    var listener: WebBridgeListener? = null
    var nativeBridge: NativeBridge? = null
    /**
     * Starts false, so nothing is forwarded until the screen turns it on.
     */
    var active = false

    @JavascriptInterface
    fun onNativeCall(function: String) {
        if (active) listener?.onNativeCall(function)
    }

    @JavascriptInterface
    fun onLocationRequest(functionName: String) {
        if (active) listener?.onLocationRequest(functionName)
    }

    @JavascriptInterface
    fun onAudioPermissionRequest(progressMessage: String, errorMessage: String, denyMessage: String) {
        if (active) listener?.onAudioPermissionRequest(progressMessage, errorMessage, denyMessage)
    }

    @JavascriptInterface
    fun openUrl(urlString: String) {
        if (active) nativeBridge?.openUrl(urlString)
    }
}
