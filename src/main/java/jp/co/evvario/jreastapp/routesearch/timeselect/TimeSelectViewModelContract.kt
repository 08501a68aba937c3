/*
 * Defines what the time select screen's view model offers: a state flow of the selected status,
 * actions, and setters and getters for search type, arrival mode, date and time position.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect

import java.util.Date
import jp.co.evvario.jreastapp.model.routesearch.SearchType
import kotlinx.coroutines.flow.StateFlow

/**
 * Also extends TimeSelectOptions, so an implementation must supply those members too.
 */
interface TimeSelectViewModelContract : TimeSelectOptions {

    /**
     * State stream observed by the time-select screen.
     */
    val stateFlow: StateFlow<TimeSelectStatus>

    // actions
    fun selectNow()
    fun refresh()
    fun reset()
    fun confirm()

    // setters
    fun setSearchType(searchType: SearchType)
    fun setArrivalMode(isArrival: Boolean)
    fun setDate(date: Date)

    /**
     * Takes an index, not a clock time.
     */
    fun setTimeIndex(index: Int)

    // getters
    fun getSearchType(): SearchType
    fun isArrivalMode(): Boolean
    val date: Date
    fun isToday(): Boolean
}
