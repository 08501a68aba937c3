/*
 * Declares the member-injection entry point for RouteSearchHistoryDeleteActivity.
 */
package jp.co.evvario.jreastapp.routesearch.top.history;

public interface RouteSearchHistoryDeleteActivityInjector {
  void injectDeleteActivity(RouteSearchHistoryDeleteActivity routeSearchHistoryDeleteActivity);
}
