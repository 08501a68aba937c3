/*
 * Returns the favorite-route register view model's fully qualified class name, used as its key.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute;

public abstract class FavoriteRouteRegisterViewModelClassName {
  public static String getClassName() {
    return "jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel";
  }
}
