/*
 * Supplies fixed settings for the route search results collection view: scrolling, skewed display
 * and editing are all on, and the title is "検索結果".
 */
package jp.co.evvario.jreastapp.commuter.routesearchresults

import jp.co.evvario.jreastapp.commuter.skewscroll.RouteCollectionViewConfig

class RouteSearchResultsCollectionViewConfig : RouteCollectionViewConfig {
    // スクロールの権限

    override fun isScrollable() = true

    /**
     * スキュー表示権限(尖った表示)
     */
    override fun isSkewed() = true

    /**
     * 編集可能がどうか
     */
    override fun isEditable() = true

    /**
     *  設定したいTitle
     */
    override fun getTitle() = "検索結果"
}
