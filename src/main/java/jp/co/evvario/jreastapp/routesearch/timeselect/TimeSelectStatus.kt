/*
 * Serializable time-selection state: a date, a SearchType and a current-time flag, which default
 * to now, DEPARTURE and true.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect

import java.io.Serializable
import java.util.Date
import jp.co.evvario.jreastapp.model.routesearch.SearchType

data class TimeSelectStatus(
    val selectDate: Date = Date(),
    val searchType: SearchType = SearchType.DEPARTURE,
    val useCurrentDateTime: Boolean = true,
) : Serializable
