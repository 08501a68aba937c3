/*
 * Builds the FavoriteRouteRepository by handing the encrypted local JSON utility to the
 * application module. A null result raises NullPointerException rather than being injected.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;

public abstract class FavoriteRouteRepositoryProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRepository provide(AppModule module,
      EncryptedLocalJsonUtil util) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRouteSearchFavoriteRepository(util));
  }
}
