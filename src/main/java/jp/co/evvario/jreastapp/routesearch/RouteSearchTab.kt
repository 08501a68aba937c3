/*
 * Lists the route search tabs, each with its position and title string resource.
 */
package jp.co.evvario.jreastapp.routesearch

import jp.co.evvario.R

/**
 * 経路検索画面のタブ (タブの並び順の位置を持つ)
 */
enum class RouteSearchTab(private val index: Int) {
    HISTORY(0),
    SEARCH(1),
    FAVORITE(2);

    /**
     * Returns the constructor index, not the ordinal.
     */
    fun tabIndex(): Int = index

    /** タブの名前 (文字列リソース) */
    fun getTitleKey(): Int = when (this) {
        HISTORY -> R.string.route_search_tab_history
        SEARCH -> R.string.route_search_tab_search
        FAVORITE -> R.string.route_search_tab_favorite
    }
}
