/*
 * Injection target that the activity base casts its component to.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

public interface RoutePointStationInfoActivityComponent {
  void inject(RoutePointStationInfoActivity routePointStationInfoActivity);
}
