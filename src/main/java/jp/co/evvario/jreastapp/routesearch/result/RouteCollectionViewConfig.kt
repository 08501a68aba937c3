/*
 * Sets, for each screen that can open the route results, which toolbar, buttons, tabs and controls
 * are visible, which features apply, and which colours and spacing the header uses. ROUTE_SEARCH
 * and HISTORY_SEARCH carry identical values. FAVORITE_ROUTE differs from them only in not saving
 * history. REGISTER_ROUTE replaces the close button, clear button, tabs and controls with the
 * toolbar and save button, and turns every feature off. The paging, realtime and history flags are
 * private and are read only through the support functions.
 */
package jp.co.evvario.jreastapp.routesearch.result

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import jp.co.evvario.R
import jp.co.evvario.jreastapp.routesearch.RouteSearchViewType

/**
 * 経路検索結果の表示設定 (どの画面から開かれたかで変わるボタン・タブ・機能)
 */
enum class RouteCollectionViewConfig(
    val toolbarVisibility: Int,
    val closeButtonVisibility: Int,
    val clearButtonVisibility: Int,
    val saveButtonVisibility: Int,
    val tabVisibility: Int,
    val controlLayoutVisibility: Int,
    /** 最速・最安・乗換最少の印を出すか */
    val showPlsLine: Boolean,
    private val paging: Boolean,
    private val realtime: Boolean,
    private val history: Boolean,
    /** 出発地・到着地の文字色 */
    @ColorRes val headerColorRes: Int,
    /** 右の副題の文字色 */
    @ColorRes val subtitleColorRes: Int,
    /** 到着地の右の余白 (閉じるボタンの分) */
    @DimenRes val endPaddingRes: Int,
    /** 経路表の上の余白 (ツールバーの分) */
    @DimenRes val topMarginRes: Int,
) {
    /** 経路検索 */
    ROUTE_SEARCH(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, true, true, true, true, R.color.title, R.color.secondaryTextColor, R.dimen.routeResultsEndPadding, R.dimen.routeResultsMarginTop),

    /** 検索履歴からの検索 */
    HISTORY_SEARCH(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, true, true, true, true, R.color.title, R.color.secondaryTextColor, R.dimen.routeResultsEndPadding, R.dimen.routeResultsMarginTop),

    /** My経路からの検索 (履歴には残さない) */
    FAVORITE_ROUTE(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, true, true, true, false, R.color.title, R.color.secondaryTextColor, R.dimen.routeResultsEndPadding, R.dimen.routeResultsMarginTop),

    /** My経路の登録: 戻る・保存だけを出し、前後の経路・リアルタイム・履歴は使わない */
    REGISTER_ROUTE(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, false, false, false, false, R.color.title, R.color.secondaryTextColor, R.dimen.routeResultsRegisterEndPadding, R.dimen.routeResultsRegisterMarginTop);

    /** 前後の経路へのページ送り */
    fun supportsPaging(): Boolean = paging

    /** リアルタイム検索の切り替え */
    fun supportsRealtime(): Boolean = realtime

    /** 検索条件を履歴に保存するか */
    fun canSaveHistory(): Boolean = history

    /** 経路表を隠すか (どの画面でも経路表を出す) */
    fun isRouteTableHidden(): Boolean = false

    /** 経路表に並べる経路の上限 (0 は上限なし: 検索結果をすべて並べる) */
    fun getMaxRouteCount(): Int = 0

    companion object {
        /**
         * Maps a view type to the constant with the same name, so every RouteSearchViewType name
         * needs a matching constant here; a name without one makes valueOf throw
         * IllegalArgumentException.
         */
        fun of(viewType: RouteSearchViewType): RouteCollectionViewConfig = valueOf(viewType.name)
    }
}
