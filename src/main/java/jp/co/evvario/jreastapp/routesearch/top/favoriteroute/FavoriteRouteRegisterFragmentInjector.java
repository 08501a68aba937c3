/*
 * The fragment component is cast to this to inject FavoriteRouteRegisterFragment.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute;

public interface FavoriteRouteRegisterFragmentInjector {
  void inject(FavoriteRouteRegisterFragment fragment);
}
