/*
 * Implemented by the screen; JsBridge forwards the page's openUrl calls here.
 */
package jp.co.evvario.jreastapp.commuter.webview

/**
 * 旧来のとれすご画面: ページの求めでアプリ側が行う操作 (URL を開く、ページでスクリプトを実行する)。
 */
interface NativeBridge {
    fun openUrl(urlString: String)

    fun evaluateScript(function: String)
}
