/*
 * Lets one settings-sheet row show the icon and label of any choice enum.
 */
package jp.co.evvario.jreastapp.common.routesearch.bottomsettings.model

/**
 * 経路検索設定シートの選択項目
 *
 * @property icon アイコンのDrawableリソースID
 * @property label ラベルの文字列リソースID
 */
interface RouteSearchSettings {
    val icon: Int
    val label: Int
}
