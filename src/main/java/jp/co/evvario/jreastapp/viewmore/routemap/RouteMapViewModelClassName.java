/*
 * Returns the fully qualified RouteMapViewModel class name as a string.
 */
package jp.co.evvario.jreastapp.viewmore.routemap;

public abstract class RouteMapViewModelClassName {
    public static String getClassName() {
        return "jp.co.evvario.jreastapp.viewmore.routemap.RouteMapViewModel";
    }
}
