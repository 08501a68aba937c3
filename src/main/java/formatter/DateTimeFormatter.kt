/*
 * Builds the display text of a search condition: the date, with the time left out for first and
 * last train searches, then a space and the label that TextFormatter returns for the search type's
 * value.
 */
package formatter

import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats the date and search type of a route search condition for display, e.g.
 * "3月5日(水) 08:30 出発".
 */
class DateTimeFormatter(private val translationRepository: TextFormatter) {
    fun format(date: Date, searchType: SearchType): String {
        val label = translationRepository.getSearchTypeLabel(searchType.value)
        // First and last train searches have no meaningful time of day.
        val pattern = when (searchType) {
            SearchType.FIRST_TRAIN, SearchType.LAST_TRAIN -> "M月d日(E)"
            else -> "M月d日(E) HH:mm"
        }
        // A new SimpleDateFormat is made on each call, so it is never shared between threads.
        // Locale.JAPAN gives a Japanese weekday for (E), and the device's default time zone
        // applies.
        return SimpleDateFormat(pattern, Locale.JAPAN).format(date) + " " + label
    }
}
