/*
 * Computes the search request for the page after or before the current results, and the subtitle
 * shown above them. Both parameter builders ignore routes without lines. When no route has any
 * lines, they return the given parameter unchanged. The subtitle combines the search date and
 * search type with a label that marks a later or earlier page.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRequestParameter
import jp.co.evvario.jreastapp.routesearch.result.SearchResultSubTitle
import app.common.ResourceIds

/**
 * 検索結果の前後のページの検索条件とサブタイトルを作るBuilder
 */
class PreviousNextRoutesInformationBuilder(
    private val translationRepository: TextFormatter
) {

    /**
     * 次のページ: 最も早く出発する経路の1分後を出発時刻として検索する
     */
    fun buildNextParameter(routes: List<Route>, param: RouteSearchRequestParameter): RouteSearchRequestParameter {
        // Takes the earliest first-segment departure over all routes; with departures at 10:05 and
        // 10:12, the next search departs at 10:06.
        val firstDeparture = routes.filter { it.lines.isNotEmpty() }
            .minOfOrNull { it.lines.first().from.realDateTime().timeInMillis } ?: return param
        val calendar = Calendar.getInstance().apply {
            timeInMillis = firstDeparture
            add(Calendar.MINUTE, 1)
        }
        return param.withSelectDate(calendar.time, SearchType.DEPARTURE.value)
    }

    /**
     * 前のページ: 最も遅く到着する経路の1分前を到着時刻として検索する
     */
    fun buildPreviousParameter(routes: List<Route>, param: RouteSearchRequestParameter): RouteSearchRequestParameter {
        // Takes the latest last-segment arrival over all routes; with arrivals at 11:20 and 11:40,
        // the previous search arrives by 11:39.
        val lastArrival = routes.filter { it.lines.isNotEmpty() }
            .maxOfOrNull { it.lines.last().to.realDateTime().timeInMillis } ?: return param
        val calendar = Calendar.getInstance().apply {
            timeInMillis = lastArrival
            add(Calendar.MINUTE, -1)
        }
        return param.withSelectDate(calendar.time, SearchType.ARRIVAL.value)
    }

    /**
     * 左: 最初の検索条件の日時と種別、右: 前後のページを表示中であればその旨
     */
    fun buildSubTitle(parameter: RouteSearchRequestParameter, currentPage: Int): SearchResultSubTitle {
        // Formats with the JAPAN locale, so the weekday appears as a Japanese day name; a 9:30
        // search ends in "09:30".
        val dateText = SimpleDateFormat("M/d(E) HH:mm", Locale.JAPAN).format(parameter.selectDate)
        val leftTitle = translationRepository.getStringFormatted(
            ResourceIds.SEARCH_RESULT_DATE_FORMAT,
            dateText,
            translationRepository.getSearchTypeLabel(parameter.departureOrArrival)
        )
        // A positive page shows the next-page label, a negative page shows the previous-page
        // label, and page 0 leaves the right title at its default.
        return when {
            currentPage > 0 -> SearchResultSubTitle(
                leftTitle = leftTitle,
                rightTitle = translationRepository.getStringOrEmpty(ResourceIds.NEXT_PAGE_LABEL),
                rightVisibility = View.VISIBLE
            )
            currentPage < 0 -> SearchResultSubTitle(
                leftTitle = leftTitle,
                rightTitle = translationRepository.getStringOrEmpty(ResourceIds.PREVIOUS_PAGE_LABEL),
                rightVisibility = View.VISIBLE
            )
            else -> SearchResultSubTitle(leftTitle = leftTitle)
        }
    }
}
