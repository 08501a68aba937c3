/*
 * Retrofit endpoints that read alerts.json as a list of alerts and maintenance.json as a
 * RealtimeStatus, each relative to the base URL and returned as an Observable.
 */
package jp.co.evvario.jreastapp.commuter.others.alerts

import io.reactivex.Observable
import jp.co.evvario.jreastapp.commuter.others.alerts.model.Alert
import jp.co.evvario.jreastapp.commuter.realtimesearchsetting.model.RealtimeStatus
import retrofit2.http.GET

interface BlobApi {
  @GET("alerts.json")
  fun getAlerts(): Observable<List<Alert>>

  @GET("maintenance.json")
  fun getRealtimeStatus(): Observable<RealtimeStatus>
}
