package jp.co.evvario.jreastapp.stationinfo.exitguide.repository

import jp.co.evvario.jreastapp.model.stationinfo.exitguide.ExitGuideInfoList
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 出口案内 API: 駅の改札ごとの案内ページ。
 */
interface ExitGuideApi {
    /** 駅コード [stationCode] の改札一覧。 */
    @GET("exitguide/stations/{stationCode}")
    suspend fun getExitGuideInfoList(@Path("stationCode") stationCode: Int): ExitGuideInfoList
}
