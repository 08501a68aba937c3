package jp.co.evvario.jreastapp.stationinfo.coinlocker.repository

import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerAreaInfo
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LockerLocationInfo
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * コインロッカー API: 駅のエリア一覧(改札内・改札外)と、エリア内の設置場所ごとの空き状況。
 */
interface CoinLockerApi {
    /** 駅コード [stationCode] のロッカーエリア一覧。 */
    @GET("coinlocker/stations/{stationCode}/areas")
    suspend fun getAreaInfo(@Path("stationCode") stationCode: String): CoinLockerAreaInfo

    /** エリア [areaId] の設置場所一覧。 */
    @GET("coinlocker/areas/{areaId}/locations")
    suspend fun getLocationInfo(@Path("areaId") areaId: Int): LockerLocationInfo
}
