package jp.co.evvario.jreastapp.commuter.api

import io.reactivex.l
import jp.co.evvario.jreastapp.commuter.model.Route
import retrofit2.http.QueryMap
import retrofit2.w.e_2

interface SearchRouteApi {
    /**
     * Both route searches share one parameter shape, so the same map can be sent to either path.
     */
    @e_2("mix/routes")
    fun searchRoutes(@QueryMap(encoded = true) params: Map<String, String>): l<List<Route>>

    /**
     * This is the realtime counterpart of the path above and returns the same list type.
     */
    @e_2("mix/routes/realtime")
    fun searchRealtimeRoutes(@QueryMap(encoded = true) params: Map<String, String>): l<List<Route>>
}
