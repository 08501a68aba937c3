/*
 * Provides the favorite-route view model key string, failing fast through checkNotNullFromProvides
 * on null.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute;

public abstract class FavoriteRouteViewModelKeyModule implements dagger.internal.Factory {
  public static String provideViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FavoriteRouteViewModelClassName.getClassName());
  }
}
