/*
 * Picks the route search form's spacer and header visibility from the view type that opened it.
 */
package jp.co.evvario.jreastapp.routesearch

import android.view.View

/**
 * 経路検索フォームの表示設定 (通常の経路検索か、My経路登録のための検索か)
 */
data class RouteSearchViewConfig(
    val spaceVisibility: Int,
    val headerVisibility: Int,
) {
    companion object {
        /**
         * Every type except REGISTER_ROUTE gets the spacer shown and the header hidden.
         */
        fun of(viewType: RouteSearchViewType): RouteSearchViewConfig = when (viewType) {
            // My経路の登録: 戻るボタン付きのヘッダーを出し、タブ分の余白は不要
            RouteSearchViewType.REGISTER_ROUTE -> RouteSearchViewConfig(View.GONE, View.VISIBLE)
            else -> RouteSearchViewConfig(View.VISIBLE, View.GONE)
        }
    }
}
