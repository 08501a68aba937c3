/*
 * Sends a route search to the API, choosing the call by the request's runtime type. The API's
 * Observable is subscribed on tertiaryScreenState and observed on primaryScreenState. Both search
 * paths check isRealTimeSearchMaintenance, so no realtime search is requested while that flag is
 * true.
 */
package jp.co.evvario.jreastapp.routesearch.result

import app.config.ScreenStateSource
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.model.routesearch.RouteSearchResult
import io.reactivex.Observable
import jp.co.evvario.jreastapp.commuter.api.SearchRouteApi

class RouteSearchRepository(
    private val searchRouteApi: SearchRouteApi,
    private val schedulerProvider: ScreenStateSource,
    private val systemSettingsRepository: AppSettingsPreferences,
) {

    private fun searchMyRoutes(params: SearchResultMyRoutesQueryParams): Observable<RouteSearchResult> {
        /* フェイルセーフ: リアルタイム在線検索有効判定を行い、無効の場合はリアルタイム在線機能無効に */
        val queryParams = when {
            // While maintenance is flagged, a copy with useRealtime = false is sent; otherwise the
            // caller's params go through unchanged.
            systemSettingsRepository.isRealTimeSearchMaintenance -> params.copy(useRealtime = false)
            else -> params
        }

        return searchRouteApi.searchMyRoutes(queryParams.toQueryMap())
            .subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.primaryScreenState)
    }

    private fun searchRoutes(params: SearchResultRoutesQueryParams): Observable<RouteSearchResult> {
        return params.toQueryMap().let { queryMap ->
            when {
                // Only a realtime request with maintenance off reaches searchRealtimeRoutes; every
                // other case falls back to searchRoutes with the same query map.
                params.useRealtime -> systemSettingsRepository.isRealTimeSearchMaintenance.let { isMaintenance ->
                    when {
                        isMaintenance -> searchRouteApi.searchRoutes(queryMap)
                        else -> searchRouteApi.searchRealtimeRoutes(queryMap)
                    }
                }
                else -> searchRouteApi.searchRoutes(queryMap)
            }
        }.subscribeOn(schedulerProvider.tertiaryScreenState)
            .observeOn(schedulerProvider.primaryScreenState)
    }

    /**
     * Any other parameter type gives an Observable that emits IllegalArgumentException, rather
     * than throwing at call time.
     */
    fun search(requestParameter: RouteSearchRequestParameter): Observable<RouteSearchResult> =
        when (requestParameter) {
            is SearchResultMyRoutesQueryParams -> searchMyRoutes(requestParameter)
            is SearchResultRoutesQueryParams -> searchRoutes(requestParameter)
            else -> Observable.error(IllegalArgumentException("invalid Query Param Type"))
        }
}
