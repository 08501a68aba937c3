/*
 * Returns the route search view model's fully qualified class name.
 */
package jp.co.evvario.jreastapp.routesearch.top.search;

public abstract class RouteSearchViewModelName {
  public static String getViewModelClassName() {
    return "jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel";
  }
}
