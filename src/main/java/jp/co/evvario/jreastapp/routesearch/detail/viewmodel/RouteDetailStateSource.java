/*
 * Read-only, untyped LiveData streams for route detail screen status, messages, selection and
 * station data; observers cast each value to the type the implementer posts.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel;

import androidx.lifecycle.LiveData;

public abstract interface RouteDetailStateSource {
    public abstract LiveData getErrorMessage();

    public abstract LiveData getHeaderTitle();

    public abstract LiveData getLoadingState();

    public abstract LiveData getSelectedRoute();

    public abstract LiveData getStationList();

    public abstract LiveData getVisibilityState();

    public abstract LiveData getWarningState();
}
