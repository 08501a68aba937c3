/*
 * Wraps three ItsmoApi calls, for keyword suggestions, a suggestion's detail and a POI keyword
 * search. Each request runs on the injected io scheduler and delivers its results on the ui
 * scheduler.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation

import io.reactivex.Observable
import jp.co.evvario.jreastapp.commuter.api.ItsmoApi
import jp.co.evvario.jreastapp.commuter.candidatestation.model.Suggest
import jp.co.evvario.jreastapp.commuter.candidatestation.model.SuggestType
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import app.config.ScreenStateSource as SchedulerProvider

class SuggestionsRepository(private val itsmoApi: ItsmoApi, private val schedulers: SchedulerProvider) {

    fun getSuggestions(keyword: String, types: List<SuggestType>): Observable<Suggest> =
        itsmoApi.getSuggestions(keyword, types.joinToString(",") { it.value })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    fun getSuggestionDetail(sid: String): Observable<RoutePoint> =
        itsmoApi.getSuggestionDetail(sid)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    fun searchPois(keywords: String): Observable<List<RoutePoint>> =
        itsmoApi.getPois(keywords)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
}
