/*
 * Single-method callback an implementer supplies to be told that work has completed.
 */
package jp.co.evvario.jreastapp.routesearch.detail.util;

public abstract interface RouteDetailUtilListener {
    public abstract void onComplete();
}
