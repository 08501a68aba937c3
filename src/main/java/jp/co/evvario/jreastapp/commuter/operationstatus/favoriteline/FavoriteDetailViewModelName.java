/*
 * Returns the fully qualified class name of OSFavoriteDetailViewModel as a fixed string literal.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public abstract class FavoriteDetailViewModelName {
  public static String getViewModelClassName() {
    return "jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteDetailViewModel";
  }
}
