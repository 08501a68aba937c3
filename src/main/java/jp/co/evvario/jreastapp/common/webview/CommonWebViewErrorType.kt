/*
 * Pairs each WebView error kind with message and action-text resource ids; NONE holds -1 for both,
 * so it is not resolvable.
 */
package jp.co.evvario.jreastapp.common.webview

import app.common.ResourceIds

enum class CommonWebViewErrorType(
    val message: Int,
    val actionText: Int,
) {
    NONE(-1, -1),
    WEBVIEW(ResourceIds.RES_WEBVIEW_ERROR, ResourceIds.RES_ERROR_ACTION),
    BEACON(ResourceIds.RES_BEACON_ERROR, ResourceIds.RES_ERROR_ACTION),
}
