/*
 * Supplies a RouteSearchRepository that AppModule.provideRouteSearchResultHelper builds from a
 * SearchRouteApi and AppSettingsPreferences.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences;
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRepository;
import jp.co.evvario.jreastapp.commuter.api.SearchRouteApi;

/** {@link RouteSearchRepository}を提供する。 */
public abstract class SearchRouteRepositoryModule implements Factory {

  /**
   * The AppSettingsPreferences arrives as the parameter main and is forwarded second, after the
   * API. A null result throws NullPointerException.
   */
  public static RouteSearchRepository provideSearchRouteRepository(
          AppModule appModule,
      SearchRouteApi searchRouteApi,
      AppSettingsPreferences main
      ) {
    // The value comes from provideRouteSearchResultHelper.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideRouteSearchResultHelper(searchRouteApi, main));
  }
}
