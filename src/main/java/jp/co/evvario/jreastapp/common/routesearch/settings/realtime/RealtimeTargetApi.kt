/*
 * Retrofit service with one suspending GET of mix/realtime/targets; a failed call throws from the
 * suspend function.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime

import jp.co.evvario.jreastapp.model.RealtimeTargetInformation
import retrofit2.http.GET

/**
 * リアルタイム検索の対象会社・路線を取得するAPI
 */
interface RealtimeTargetApi {
    @GET("mix/realtime/targets")
    suspend fun getRealtimeTargetLines(): RealtimeTargetInformation
}
