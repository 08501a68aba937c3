/*
 * Static setters that write an AppInfo into buildConfigProvider and a RouteDetailViewModelFactory
 * into itemViewModelProvider on a RouteDetailFragment.
 */
package jp.co.evvario.jreastapp.routesearch.detail;

import app.config.AppInfo;

public abstract class RouteDetailFragmentSetters {
    public static void setCallbacks(RouteDetailFragment obj, AppInfo appInfo) {
        obj.buildConfigProvider = appInfo;
    }

    public static void setDelegate(RouteDetailFragment obj, RouteDetailViewModelFactory routeDetailViewModelFactory) {
        obj.itemViewModelProvider = routeDetailViewModelFactory;
    }
}
