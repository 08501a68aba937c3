/*
 * Requires a window title; useFont and canBrowserReload default false, canBrowserBack true.
 */
package jp.co.evvario.jreastapp.model.viewmore

data class ViewMoreWebViewAttribute(
    val useFont: Boolean = false,
    val windowTitle: String,
    val canBrowserBack: Boolean = true,
    val canBrowserReload: Boolean = false
)
