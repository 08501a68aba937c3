/*
 * Station data source exposing departures and fares LiveData, with refresh and clear operations.
 */
package app.common;

import androidx.lifecycle.LiveData;

public interface StationInfoSource {
    void clear();

    LiveData getDepartures();

    LiveData getFares();

    void refresh();
}
