/*
 * Supplies the navigation bar view model's fully qualified class name as a key.
 */
package jp.co.evvario.jreastapp.routesearch.top;

public abstract class NavigationBarViewModelClassName {
  public static String getClassName() {
    return "jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel";
  }
}
