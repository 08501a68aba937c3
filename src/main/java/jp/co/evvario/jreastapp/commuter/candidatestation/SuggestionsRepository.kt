package jp.co.evvario.jreastapp.commuter.candidatestation

import io.reactivex.l
import jp.co.evvario.jreastapp.commuter.api.ItsmoApi
import jp.co.evvario.jreastapp.commuter.candidatestation.model.Suggest
import jp.co.evvario.jreastapp.commuter.candidatestation.model.SuggestType
import jp.co.evvario.jreastapp.commuter.model.RoutePoint
import jp.co.evvario.jreastapp.commuter.provider.SchedulerProvider

class SuggestionsRepository(private val itsmoApi: ItsmoApi, private val schedulers: SchedulerProvider) {

    /**
     * Types are sent as one comma-separated string of their values, e.g. "a,b".
     */
    fun getSuggestions(keyword: String, types: List<SuggestType>): l<Suggest> =
        itsmoApi.getSuggestions(keyword, types.joinToString(",") { it.value })
            .b(schedulers.io())
            .a(schedulers.ui())

    fun getSuggestionDetail(sid: String): l<RoutePoint> =
        itsmoApi.getSuggestionDetail(sid)
            .b(schedulers.io())
            .a(schedulers.ui())

    fun searchPois(keywords: String): l<List<RoutePoint>> =
        itsmoApi.getPois(keywords)
            .b(schedulers.io())
            .a(schedulers.ui())
}
