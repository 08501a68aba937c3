/*
 * The fragment component is cast to this to inject FavoriteRouteEditFragment.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute;

public interface FavoriteRouteEditFragmentInjector {
  void inject(FavoriteRouteEditFragment fragment);
}
