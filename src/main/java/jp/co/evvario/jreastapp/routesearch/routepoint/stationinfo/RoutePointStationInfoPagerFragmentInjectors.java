package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

public abstract class RoutePointStationInfoPagerFragmentInjectors {
  /**
   * Assigns the factory field directly; used during injection.
   */
  public static void injectFactory(RoutePointStationInfoPagerFragment instance, y5.c_2 factory) {
    instance.factory = factory;
  }
}
