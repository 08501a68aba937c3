/*
 * Says whether a link opens in the app, in a browser, or not at all.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * ダイナミックリンクの開き方
 */
enum class DynamicLinkType {
    NATIVE,
    BROWSER,
    NONE,
}
