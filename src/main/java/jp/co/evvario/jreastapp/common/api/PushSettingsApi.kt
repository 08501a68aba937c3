package jp.co.evvario.jreastapp.common.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.PushSettings
import jp.co.evvario.jreastapp.model.PushSettingsRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * プッシュ通知設定をサーバーと同期する API
 */
interface PushSettingsApi {

    /**
     * サーバーに保存されている設定を取得する。
     */
    @GET("push/settings")
    fun getPushSettings(@Header("Authorization") accessToken: String): Observable<PushSettings>

    /**
     * 設定を保存する。応答は保存後の設定のシリアル番号。
     */
    @POST("push/settings")
    fun pushSettings(@Body body: PushSettingsRequestBody): Observable<String>
}
