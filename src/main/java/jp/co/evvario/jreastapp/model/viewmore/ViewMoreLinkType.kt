/*
 * Tells how a view-more item's link opens, if it opens at all.
 */
package jp.co.evvario.jreastapp.model.viewmore

/**
 * もっと見る項目のリンク種別
 */
enum class ViewMoreLinkType {
    NONE,
    WEBVIEW,
    BROWSER,
    NATIVE,
}
