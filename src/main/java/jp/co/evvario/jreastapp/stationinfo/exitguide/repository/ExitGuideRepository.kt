/*
 * Passes the station code straight to ExitGuideApi with no caching; exceptions from the call reach
 * the caller unchanged.
 */
package jp.co.evvario.jreastapp.stationinfo.exitguide.repository

import jp.co.evvario.jreastapp.model.stationinfo.exitguide.ExitGuideInfoList

/**
 * 出口案内の取得。
 */
class ExitGuideRepository(
    private val exitGuideApi: ExitGuideApi
) {
    suspend fun fetchExitGuideInfoList(stationCode: Int): ExitGuideInfoList =
        exitGuideApi.getExitGuideInfoList(stationCode)
}
