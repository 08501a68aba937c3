package jp.co.evvario.jreastapp.model

import android.view.View
import java.io.Serializable
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation

/**
 * WebView 画面で開くページと、その画面の表示設定
 *
 * @property title タイトル
 * @property url URL
 * @property visibilityFavicon ファビコンの可視状態
 * @property faviconResourceId ファビコンの drawable
 * @property visibilitySubTitle サブタイトルの可視状態
 * @property subTitle サブタイトル
 * @property visibilityInfoButton 情報ボタンの可視状態
 * @property infoButtonUrl 情報ボタンのリンク先
 * @property visibilityReload 再読み込みボタンの可視状態
 * @property railwayLineInformation 列車走行位置の路線 (路線のページの場合)
 * @property onPageLoaded 読み込み済みのページを開き直すか
 * @property canClear 閉じるときに履歴を消せるか
 * @property isUseTitleTag ページの title タグをタイトルに使うか
 */
data class Site(
    val title: String,
    val url: String,
    val visibilityFavicon: Int = View.GONE,
    val faviconResourceId: Int? = null,
    val visibilitySubTitle: Int = View.GONE,
    val subTitle: String? = null,
    val visibilityInfoButton: Int = View.GONE,
    val infoButtonUrl: String? = null,
    val visibilityReload: Int = View.GONE,
    val railwayLineInformation: RailwayLineInformation? = null,
    val onPageLoaded: Boolean = false,
    val canClear: Boolean = false,
    val isUseTitleTag: Boolean = false,
) : Serializable
