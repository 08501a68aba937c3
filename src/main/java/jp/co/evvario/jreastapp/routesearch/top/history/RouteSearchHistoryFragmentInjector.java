/*
 * Declares the member-injection entry point for RouteSearchHistoryFragment.
 */
package jp.co.evvario.jreastapp.routesearch.top.history;

public interface RouteSearchHistoryFragmentInjector {
  void injectHistoryFragment(RouteSearchHistoryFragment routeSearchHistoryFragment);
}
