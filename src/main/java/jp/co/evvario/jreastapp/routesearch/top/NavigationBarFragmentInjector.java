/*
 * The fragment component is cast to this to inject RouteSearchNavigationBarFragment.
 */
package jp.co.evvario.jreastapp.routesearch.top;

public interface NavigationBarFragmentInjector {
  void inject(RouteSearchNavigationBarFragment fragment);
}
