/*
 * Passes coin locker requests straight to CoinLockerApi without caching or mapping; exceptions
 * from the API reach the caller unchanged.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.repository

import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.CoinLockerAreaInfo
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LockerLocationInfo

/**
 * コインロッカー情報の取得。
 */
class CoinLockerRepository(
    private val coinLockerApi: CoinLockerApi
) {
    suspend fun fetchAreaInfo(stationCode: String): CoinLockerAreaInfo =
        coinLockerApi.getAreaInfo(stationCode)

    suspend fun fetchLocationInfo(areaId: Int): LockerLocationInfo =
        coinLockerApi.getLocationInfo(areaId)
}
