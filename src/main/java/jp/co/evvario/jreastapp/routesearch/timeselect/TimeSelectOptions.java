/*
 * Hour and minute selection as settable indices with label arrays, plus read-only search-type and
 * day-type indices.
 */
package jp.co.evvario.jreastapp.routesearch.timeselect;

public interface TimeSelectOptions {

    int getHourIndex();
    int getMinuteIndex();
    String[] getHourLabels();
    String[] getMinuteLabels();
    int getSearchTypeIndex();
    int getDayTypeIndex();

    void setHourIndex(int index);
    void setMinuteIndex(int index);
}
