/*
 * Implemented by the screen; JsBridge calls it only while its active flag is set, on the thread
 * the page's call arrives on.
 */
package jp.co.evvario.jreastapp.commuter.webview

/**
 * 旧来のとれすご画面: ページから [JsBridge] 経由で届く呼び出しを受け取る。呼び出しは WebView のスレッドで届く。
 */
interface WebBridgeListener {
    fun onNativeCall(function: String)

    fun onLocationRequest(functionName: String)

    fun onAudioPermissionRequest(progressMessage: String, errorMessage: String, denyMessage: String)
}
