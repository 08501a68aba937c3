/*
 * Read-only set of untyped LiveData streams for route detail display text, colors, line names and
 * list content. Observers must cast each value to whatever type the implementer posts, since no
 * element types are declared.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel;

import androidx.lifecycle.LiveData;

public abstract interface RouteDetailOutputSource {
    public abstract LiveData getDetailList();

    public abstract LiveData getDistanceText();

    public abstract LiveData getEmptyState();

    public abstract LiveData getFareText();

    public abstract LiveData getFirstLineName();

    public abstract LiveData getHeadline();

    public abstract LiveData getRouteColor();

    public abstract LiveData getRouteName();

    public abstract LiveData getSecondLineName();

    public abstract LiveData getStatusText();

    public abstract LiveData getThirdLineName();

    public abstract LiveData getTimeText();
}
