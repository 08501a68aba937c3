package jp.co.evvario.jreastapp.common.webview

import android.webkit.WebChromeClient

/**
 * The app's WebChromeClient for its web views.
 */
open class CommonWebChromeClient : WebChromeClient()
