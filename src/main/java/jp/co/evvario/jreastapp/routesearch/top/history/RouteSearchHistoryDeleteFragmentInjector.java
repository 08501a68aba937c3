/*
 * Declares the member-injection entry point for RouteSearchHistoryDeleteFragment.
 */
package jp.co.evvario.jreastapp.routesearch.top.history;

public interface RouteSearchHistoryDeleteFragmentInjector {
  void injectDeleteFragment(RouteSearchHistoryDeleteFragment routeSearchHistoryDeleteFragment);
}
