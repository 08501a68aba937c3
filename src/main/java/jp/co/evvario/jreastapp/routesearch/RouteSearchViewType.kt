/*
 * Says where the route result or detail screen was opened from, which search tab it belongs to,
 * and which detail and result display settings it uses.
 */
package jp.co.evvario.jreastapp.routesearch

import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailViewConfig
import jp.co.evvario.jreastapp.routesearch.result.RouteCollectionViewConfig

/**
 * 経路検索結果・詳細画面の表示元 (どの画面から開かれたか)
 */
enum class RouteSearchViewType {
    /** 経路検索 */
    ROUTE_SEARCH,

    /** 検索履歴からの検索 */
    HISTORY_SEARCH,

    /** My経路からの検索 */
    FAVORITE_ROUTE,

    /** My経路の登録 */
    REGISTER_ROUTE;

    /** この画面を開いた経路検索のタブ */
    fun searchTab(): RouteSearchTab = when (this) {
        // ROUTE_SEARCH and REGISTER_ROUTE both fall to the SEARCH tab, and getScreen returns the
        // same tab.
        HISTORY_SEARCH -> RouteSearchTab.HISTORY
        FAVORITE_ROUTE -> RouteSearchTab.FAVORITE
        else -> RouteSearchTab.SEARCH
    }

    /** この画面を開いたタブ (画面名の記録に使う) */
    fun getScreen(): RouteSearchTab = searchTab()

    /** この画面から開いた経路詳細の表示設定 */
    fun detailConfig(): RouteDetailViewConfig = RouteDetailViewConfig.of(this)

    /** この画面から開いた経路検索結果の表示設定 */
    fun getCollectionViewConfig(): RouteCollectionViewConfig = RouteCollectionViewConfig.of(this)
}
