/*
 * Returns the history view model's fully qualified class name as a constant string.
 */
package jp.co.evvario.jreastapp.routesearch.top.history;

public abstract class RouteSearchHistoryViewModelName {
  public static String getViewModelClassName() {
    return "jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryViewModel";
  }
}
