/*
 * The fragment component is cast to this to inject FavoriteRouteFragment.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute;

public interface FavoriteRouteFragmentInjector {
  void inject(FavoriteRouteFragment fragment);
}
