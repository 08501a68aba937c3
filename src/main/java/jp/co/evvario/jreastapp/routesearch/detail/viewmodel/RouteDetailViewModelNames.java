/*
 * Supplies the fully qualified RouteDetailViewModel class name as a fixed string key.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel;

public abstract class RouteDetailViewModelNames {
    public static String getViewModelClassName() {
        return "jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel";
    }
}
