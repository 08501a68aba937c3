package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

public abstract class RoutePointStationInfoPagerViewModelModule implements f5.a_2 {
  // Returns the view model key after a non-null check.
  public static String viewModelKey() {
    return j4.b_2.d(RoutePointStationInfoPagerViewModelName.viewModelClassName());
  }
}
