package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.l
import retrofit2.http.QueryMap
import retrofit2.w.e_2

interface FirebaseDeleteApi {
    /**
     * With encoded = true the map's keys and values go into the query string as given, so callers
     * must percent-encode them first.
     */
    @e_2("firebase/data-deletions")
    fun deleteRequest(@QueryMap(encoded = true) map: Map<String, String>): l<String>
}
