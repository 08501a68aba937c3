package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable as l
import jp.co.evvario.jreastapp.commuter.candidatestation.model.Suggest
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import retrofit2.http.Path
import retrofit2.http.GET as e_2
import retrofit2.http.Query as q

interface ItsmoApi {
    /**
     * The single keyword argument is sent under the plural query name "keywords".
     */
    @e_2("itsmo/pois")
    fun getPois(@q("keywords") keyword: String): l<List<RoutePoint>>

    /**
     * The keyword and type are sent as separate query parameters, with the default escaping of
     * each value.
     */
    @e_2("itsmo/suggestions")
    fun getSuggestions(
        @q("keyword") keyword: String,
        @q("type") type: String)
    : l<Suggest>

    /**
     * The sid fills the {sid} path segment, so it must be non-empty for the path to stay well
     * formed.
     */
    @e_2("itsmo/suggestions/{sid}")
    fun getSuggestionDetail(@Path("sid") sid: String): l<RoutePoint>
}
