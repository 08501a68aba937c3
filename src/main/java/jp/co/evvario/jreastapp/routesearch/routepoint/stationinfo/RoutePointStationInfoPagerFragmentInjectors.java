/*
 * Static setter that writes into the fragment's package-visible field.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

public abstract class RoutePointStationInfoPagerFragmentInjectors {
  /**
   * Stores the station info top factory in the fragment's factory field.
   */
  public static void injectFactory(RoutePointStationInfoPagerFragment instance, jp.co.evvario.jreastapp.stationinfo.top.StationInfoTopFactory factory) {
    instance.factory = factory;
  }
}
