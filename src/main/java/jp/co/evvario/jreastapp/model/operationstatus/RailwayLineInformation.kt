package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * 列車走行位置の路線情報
 *
 * @property jrId 路線ID
 * @property trainLocationId 列車走行位置ID
 * @property lineCode 路線コード
 * @property displayName 路線名
 * @property section 区間名
 * @property siteUrl 路線のサイトURL
 * @property storeUrl アプリストアURL
 * @property isJrWest JR西日本の路線か
 * @property kana 路線名の読み (";" 区切りで複数)
 */
data class RailwayLineInformation(
    val jrId: String?,
    val trainLocationId: String,
    val lineCode: String?,
    val displayName: String,
    val section: String?,
    val siteUrl: String? = null,
    val storeUrl: String? = null,
    val isJrWest: Boolean = false,
    val kana: String = "",
) : Serializable
