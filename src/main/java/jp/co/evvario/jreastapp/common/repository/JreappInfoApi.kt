/*
 * Retrofit interface with one GET of alerts.json against the base URL, delivered as an RxJava
 * Observable.
 */
package jp.co.evvario.jreastapp.common.repository

import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.alert.Alert
import retrofit2.http.GET

/**
 * アプリからのお知らせを取得する API
 */
interface JreappInfoApi {

    @GET("alerts.json")
    fun getInfos(): Observable<List<Alert>>
}
