package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

/**
 * 路線アイコンの描画パラメータ
 *
 * @property iconName アイコン名
 * @property railKind 路線種別
 * @property isSelected 選択状態
 * @property color 路線色
 */
data class RailwayLineIcon(
    val iconName: String?,
    val railKind: String?,
    val isSelected: Boolean,
    val color: String?,
) : Serializable
