package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

public abstract class RoutePointStationInfoPagerViewModelModule implements dagger.internal.Factory {
  // Returns the view model key after a non-null check.
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RoutePointStationInfoPagerViewModelName.viewModelClassName());
  }
}
