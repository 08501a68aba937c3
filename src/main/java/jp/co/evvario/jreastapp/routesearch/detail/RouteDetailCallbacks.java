/*
 * Two callbacks that an implementer supplies for back and refresh requests.
 */
package jp.co.evvario.jreastapp.routesearch.detail;

public abstract interface RouteDetailCallbacks {
    public abstract void onBackRequested();

    public abstract void onRefreshRequested();
}
