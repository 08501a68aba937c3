/*
 * Holds the header colour, the top margin, the campaign flag and the visibility of each button and
 * section of the route detail screen; of picks one of two fixed sets based on the view type that
 * opened the screen.
 */
package jp.co.evvario.jreastapp.routesearch.detail

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import jp.co.evvario.R
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType

/**
 * 経路詳細画面の表示設定 (どの画面から開かれたかで変わるボタンや余白)
 */
data class RouteDetailViewConfig(
    @ColorRes val colorRes: Int,
    @DimenRes val marginTopRes: Int,
    val shouldShowCampaign: Boolean,
    val connectionVisibility: Int,
    val iconVisibility: Int,
    val reloadButtonVisibility: Int,
    val routeInfoVisibility: Int,
    val shareButtonVisibility: Int,
    val favoriteButtonVisibility: Int,
    val detailButtonVisibility: Int,
    val toolbarVisibility: Int,
    val refreshButtonVisibility: Int,
) {
    companion object {
        /**
         * REGISTER_ROUTE uses the register colour and margin, turns campaigns off, hides
         * connection, icon, reload, share, detail and refresh, and shows the toolbar. Every other
         * type gets the normal colour and margin, campaigns and all of those controls, with the
         * toolbar hidden. Route info and the favourite button are visible in both sets, and every
         * visibility field holds View.VISIBLE or View.GONE.
         */
        fun of(viewType: RouteSearchViewType): RouteDetailViewConfig = when (viewType) {
            // My経路の登録: 登録のための表示だけにする
            RouteSearchViewType.REGISTER_ROUTE -> RouteDetailViewConfig(
                colorRes = R.color.routeDetailRegisterHeader,
                marginTopRes = R.dimen.routeDetailRegisterMarginTop,
                shouldShowCampaign = false,
                connectionVisibility = View.GONE,
                iconVisibility = View.GONE,
                reloadButtonVisibility = View.GONE,
                routeInfoVisibility = View.VISIBLE,
                shareButtonVisibility = View.GONE,
                favoriteButtonVisibility = View.VISIBLE,
                detailButtonVisibility = View.GONE,
                toolbarVisibility = View.VISIBLE,
                refreshButtonVisibility = View.GONE,
            )
            else -> RouteDetailViewConfig(
                colorRes = R.color.routeDetailHeader,
                marginTopRes = R.dimen.routeDetailMarginTop,
                shouldShowCampaign = true,
                connectionVisibility = View.VISIBLE,
                iconVisibility = View.VISIBLE,
                reloadButtonVisibility = View.VISIBLE,
                routeInfoVisibility = View.VISIBLE,
                shareButtonVisibility = View.VISIBLE,
                favoriteButtonVisibility = View.VISIBLE,
                detailButtonVisibility = View.VISIBLE,
                toolbarVisibility = View.GONE,
                refreshButtonVisibility = View.VISIBLE,
            )
        }
    }
}
