package app.common

/**
 * とれすごを開く時のイベント
 */
data class OpenToresugo(private val argStr: String) {
}
