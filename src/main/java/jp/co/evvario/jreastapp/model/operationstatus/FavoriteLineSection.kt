package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * マイ路線の区間
 *
 * @property section 区間名
 * @property trainLocationId 列車走行位置ID
 * @property lineCode 路線コード
 * @property url 区間のURL
 */
data class FavoriteLineSection(
    val section: String?,
    val trainLocationId: String,
    val lineCode: String?,
    val url: String?,
) : Serializable
