package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable
import jp.co.evvario.jreastapp.model.routesearch.RouteSearchResult
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface SearchRouteApi {
    /**
     * Both route searches share one parameter shape, so the same map can be sent to either path.
     */
    @GET("mix/routes")
    fun searchRoutes(@QueryMap(encoded = true) params: Map<String, String>): Observable<RouteSearchResult>

    /**
     * This is the realtime counterpart of the path above and returns the same result type.
     */
    @GET("mix/routes/realtime")
    fun searchRealtimeRoutes(@QueryMap(encoded = true) params: Map<String, String>): Observable<RouteSearchResult>

    /**
     * My経路 (saved route) search: the route travels serialized in the parameters.
     */
    @GET("mix/routes/my")
    fun searchMyRoutes(@QueryMap(encoded = true) params: Map<String, String>): Observable<RouteSearchResult>
}
