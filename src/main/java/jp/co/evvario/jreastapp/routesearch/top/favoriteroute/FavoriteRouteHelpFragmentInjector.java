/*
 * The fragment component is cast to this to inject FavoriteRouteHelpFragment.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute;

public interface FavoriteRouteHelpFragmentInjector {
  void inject(FavoriteRouteHelpFragment fragment);
}
