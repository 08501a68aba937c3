/*
 * A serializable line that can be saved to the user's favourite lines, with two values derived
 * from its fields: the icon parameters, and the web page taken from its sections. For example,
 * sections with urls null, "" and "x" give "x", and none set gives null.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable
import jp.co.evvario.jreastapp.model.routesearch.RailwayLineIcon

/**
 * マイ路線に登録できる路線
 *
 * @property jrId 路線ID
 * @property displayName 路線名
 * @property iconName 路線アイコン名
 * @property railKind 路線種別
 * @property color 路線色
 * @property serviceStatusId 運行状況の路線ID (無い場合 null)
 * @property sections 区間
 */
data class FavoriteLine(
    val jrId: String,
    val displayName: String,
    val iconName: String?,
    val railKind: String?,
    val color: String,
    val serviceStatusId: String?,
    val sections: List<FavoriteLineSection>,
    /** Name of the operator's own app that shows this line's train location (lines of other operators). */
    val appName: String? = null,
    /** Store page of that app. */
    val storeUrl: String? = null,
) : Serializable {
    /**
     * Built anew from the line's own fields on each read, and never marked as selected.
     */
    val lineIconParam: RailwayLineIcon
        get() = RailwayLineIcon(iconName, railKind, false, color)

    /** The web page of the line: the first link that one of its sections carries. */
    val siteUrl: String?
        get() = sections.firstOrNull { !it.url.isNullOrEmpty() }?.url
}
