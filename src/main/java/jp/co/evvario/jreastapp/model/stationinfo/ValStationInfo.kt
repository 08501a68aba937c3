package jp.co.evvario.jreastapp.model.stationinfo

import java.io.Serializable

/**
 * 駅情報を開く駅。経路検索の駅コードと JR の駅 ID の組。
 */
data class ValStationInfo(
    val valStationId: String,
    val stationName: String,
    val jrStationId: String
) : Serializable
