/*
 * Returns the view model's fully qualified class name, which the pager module uses as its key.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

public abstract class RoutePointStationInfoPagerViewModelName {
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoPagerViewModel";
  }
}
