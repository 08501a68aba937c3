package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

/**
 * 発着情報
 *
 * @property stationName 駅名
 * @property pass 通過
 * @property planDeparture 計画_発
 * @property planArrival 計画_着
 * @property prospectDeparture 見込_発
 * @property prospectArrival 見込_着
 * @property lineColorCode 路線カラーコード
 * @property nexSubsequentInfo 後続情報
 */
data class Timetable(
    val stationName: Name,
    val pass: Int,
    val planDeparture: String?,
    val planArrival: String?,
    val prospectDeparture: String?,
    val prospectArrival: String?,
    val lineColorCode: String,
    val nexSubsequentInfo: SubsequentInfo?
)
