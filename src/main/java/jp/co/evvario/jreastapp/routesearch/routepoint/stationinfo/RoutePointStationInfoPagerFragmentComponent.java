/*
 * Single inject method that the pager fragment base calls.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

public interface RoutePointStationInfoPagerFragmentComponent {
  void inject(RoutePointStationInfoPagerFragment routePointStationInfoPagerFragment);
}
