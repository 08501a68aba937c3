/*
 * Declares the member-injection entry point for RouteSearchFragment.
 */
package jp.co.evvario.jreastapp.routesearch.top.search;

public interface RouteSearchFragmentInjector {
  void injectSearchFragment(RouteSearchFragment routeSearchFragment);
}
