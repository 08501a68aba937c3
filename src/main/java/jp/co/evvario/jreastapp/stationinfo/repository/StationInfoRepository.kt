package jp.co.evvario.jreastapp.stationinfo.repository

import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind

/**
 * 駅情報の種別(タブ)一覧の取得。
 */
interface StationInfoRepository {
    /** 駅コード [stationCode] で表示できる駅情報の種別。 */
    suspend fun getStationKinds(stationCode: String?): List<StationInfoKind>
}
