package jp.co.evvario.jreastapp.routesearch

/**
 * 経路検索画面のタブ (タブの並び順の位置を持つ)
 */
enum class RouteSearchTab(private val index: Int) {
    HISTORY(0),
    SEARCH(1),
    FAVORITE(2);

    fun tabIndex(): Int = index
}
