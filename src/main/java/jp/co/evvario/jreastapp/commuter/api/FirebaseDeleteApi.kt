/*
 * Retrofit interface that sends a data-deletion request as a GET; query values are sent as given,
 * and the reply arrives as a String.
 */
package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface FirebaseDeleteApi {
    @GET("firebase/data-deletions")
    fun deleteRequest(@QueryMap(encoded = true) map: Map<String, String>): Observable<String>
}
