/*
 * Returns the view model's fully qualified class name as a constant string.
 */
package jp.co.evvario.jreastapp.routesearch.top.history;

public abstract class RouteSearchHistoryDeleteViewModelName {
  public static String getViewModelClassName() {
    return "jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteViewModel";
  }
}
