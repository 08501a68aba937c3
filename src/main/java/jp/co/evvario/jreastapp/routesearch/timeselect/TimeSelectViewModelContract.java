/*
 * Time-select view model surface: it adds an s_2 state flow, the now, refresh, reset and confirm
 * actions, and typed search settings to the index-based options it extends.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect;

import java.util.Date;

import jp.co.evvario.jreastapp.model.routesearch.SearchType;

import kotlinx.coroutines.flow.s_2;

public interface TimeSelectViewModelContract
        extends TimeSelectOptions {
    
    s_2 getStateFlow();
    
    // actions
    void selectNow();
    void refresh();
    void reset();
    void confirm();
    
    // setters
    void setSearchType(SearchType type);
    void setArrivalMode(boolean isArrival);
    void setDate(Date date);
    void setTimeIndex(int timeIndex);
    
    // getters
    SearchType getSearchType();
    boolean isArrivalMode();
    Date getDate();
    boolean isToday();
}
