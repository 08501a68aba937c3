/*
 * Exposes a route line's color and name as untyped LiveData for observers.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel;

import androidx.lifecycle.LiveData;

public abstract interface RouteDetailLineSource {
    public abstract LiveData getLineColor();

    public abstract LiveData getLineName();
}
