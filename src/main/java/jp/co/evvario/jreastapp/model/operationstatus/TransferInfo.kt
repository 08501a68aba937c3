/*
 * A serializable line entry for through services and transfers; railwayLineIcon builds a fresh,
 * never-selected icon from its fields on each read.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable
import jp.co.evvario.jreastapp.model.routesearch.RailwayLineIcon

/**
 * 直通運転・乗換の路線情報
 *
 * @property displayName 路線名
 * @property section 区間
 * @property iconName 路線アイコン名
 * @property railKind 路線種別
 * @property color 路線色
 */
data class TransferInfo(
    val displayName: String,
    val section: String,
    val iconName: String?,
    val railKind: String?,
    val color: String,
) : Serializable {
    val railwayLineIcon: RailwayLineIcon
        get() = RailwayLineIcon(iconName, railKind, false, color)
}
