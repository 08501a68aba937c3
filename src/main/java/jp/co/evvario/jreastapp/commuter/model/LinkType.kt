/*
 * Link kinds, each with an integer code from 0 to 4.
 */
package jp.co.evvario.jreastapp.commuter.model

enum class LinkType(val code: Int) {
    NONE(0),
    WEBVIEW(1),
    TORESUGO(2),
    SYSTEM(3),
    NATIVE(4)
}
