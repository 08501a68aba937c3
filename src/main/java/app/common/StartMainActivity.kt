package app.common

/**
 * MainActivityを起動する時のイベント
 */
data class StartMainActivity(private val argStr: String) {
}
