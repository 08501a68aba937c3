/*
 * Lets a pager page start watching search results and stop when it is recycled.
 */
package ui.routepoint

/**
 * 地点検索タブのページ: 検索結果の監視を始め、再利用の前に止める。
 */
interface RoutePointObserver {
    fun observeRoutePoints()

    fun onRecycled()
}
