/*
 * Lets settings enums of different kinds be stored and labelled through one type.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.model

/**
 * 経路検索の設定項目
 *
 * @property value 保存する値
 * @property label ラベルの文字列リソースID
 */
interface Settings {
    val value: Int
    val label: Int
}
