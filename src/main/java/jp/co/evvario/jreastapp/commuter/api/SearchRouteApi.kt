package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.Observable as l
import jp.co.evvario.jreastapp.model.routesearch.RouteSearchResult
import retrofit2.http.QueryMap
import retrofit2.http.GET as e_2

interface SearchRouteApi {
    /**
     * Both route searches share one parameter shape, so the same map can be sent to either path.
     */
    @e_2("mix/routes")
    fun searchRoutes(@QueryMap(encoded = true) params: Map<String, String>): l<RouteSearchResult>

    /**
     * This is the realtime counterpart of the path above and returns the same result type.
     */
    @e_2("mix/routes/realtime")
    fun searchRealtimeRoutes(@QueryMap(encoded = true) params: Map<String, String>): l<RouteSearchResult>

    /**
     * My経路 (saved route) search: the route travels serialized in the parameters.
     */
    @e_2("mix/routes/my")
    fun searchMyRoutes(@QueryMap(encoded = true) params: Map<String, String>): l<RouteSearchResult>
}
