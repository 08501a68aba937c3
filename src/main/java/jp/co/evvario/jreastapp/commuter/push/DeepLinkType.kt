package jp.co.evvario.jreastapp.commuter.push

/**
 * Decides what happens after a push notification is received.
 */
enum class DeepLinkType {
    NONE,       // Push 受信後に遷移なし
    WEBVIEW,    // Push 受信後に in app ブラウザ
    BROWSER,    // Push 受信後に App ブラウザ
    LOCATION    // Push 受信後に 位置サービスON 状態を確認
}
