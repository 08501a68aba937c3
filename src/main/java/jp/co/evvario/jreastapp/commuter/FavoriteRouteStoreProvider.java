/*
 * Supplies a FavoriteRouteSelectionMapper from the application module with no inputs, and throws
 * NullPointerException if it is null.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class FavoriteRouteStoreProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteSelectionMapper provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFavoriteRouteHandler());
  }
}
