package jp.co.evvario.jreastapp.routesearch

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
    REGISTER_ROUTE,
}
